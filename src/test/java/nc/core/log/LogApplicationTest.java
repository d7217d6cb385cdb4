/*
 * Starts the application on a random port and reloads six fixed log rows before each test. It then
 * checks the field and list endpoints over HTTP with TestRestTemplate.
 */
package nc.core.log;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import nc.core.log.util.domain.log.LogFilter;
import nc.core.log.util.domain.log.LogList;
import nc.core.systemutil.enums.SortingOrderEnum;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.jdbc.Sql;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Sql(statements = {"DELETE FROM logs", "INSERT INTO logs VALUES ('2026-01-01', 'INFO', 'a1'),"
        + " ('2026-01-02', 'INFO', 'a2'), ('2026-01-03', 'ERROR', 'a3'), ('2026-01-03', 'DEBUG', 'a4'),"
        + " ('2026-01-03', 'INFO', '^a'), ('2026-01-05', 'INFO', 'a6')"})
class LogApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void listsFields() {
        assertEquals(List.of("date", "level", "message"), rest.getForObject("/logs/fields", List.class));
    }

    @Test
    void listsFilteredLogs() {
        // The dates keep a2, a3, a4 and ^a, and the level filter drops a4. The regex ^a then drops
        // the row whose message is literally ^a, so the total is 2. Sorted descending that leaves
        // a3, a2, and page 1 of size 1 returns a2.
        LogFilter filter = new LogFilter(1, 1, "message", SortingOrderEnum.DESC,
                Timestamp.valueOf("2026-01-02 00:00:00"), Timestamp.valueOf("2026-01-04 00:00:00"),
                Map.of("message", "^a"), Map.of("level", List.of("INFO", "ERROR")), false);
        LogList logs = rest.postForObject("/logs", filter, LogList.class);
        assertEquals(2, logs.getTotalElements());
        assertEquals("a2", logs.getDetails().get(0).message());
        // With exact matching only the row whose message is literally ^a passes, so the total
        // drops to 1.
        filter.setNotUseRegex(true);
        assertEquals(1, rest.postForObject("/logs", filter, LogList.class).getTotalElements());
    }
}
