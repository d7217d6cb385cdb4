/*
 * Serves queries over a "logs" table through JdbcClient. list builds one filtered SQL body and
 * runs it twice: first for a total count, then with ordering and paging for the rows.
 * listLogFields returns the table's column names in column order. The param helper names each
 * placeholder by the map's current size, so every call must append its text and store its value
 * together, in sequence.
 */
package nc.core.log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.core.log.util.domain.log.LogDetails;
import nc.core.log.util.domain.log.LogFilter;
import nc.core.log.util.domain.log.LogList;
import nc.core.log.util.services.LogService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.jdbc.core.simple.JdbcClient;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class LogApplication implements LogService {

    private final JdbcClient jdbc;

    public LogApplication(JdbcClient jdbc) {
        this.jdbc = jdbc;
    }

    public static void main(String[] args) {
        SpringApplication.run(LogApplication.class, args);
    }

    @Override
    public LogList list(LogFilter filters) {
        Map<String, Object> params = new HashMap<>();
        StringBuilder sql = new StringBuilder("FROM logs WHERE TRUE");
        if (filters.getDateFrom() != null) {
            param(sql, params, " AND date >= ", filters.getDateFrom());
        }
        if (filters.getDateTo() != null) {
            param(sql, params, " AND date <= ", filters.getDateTo());
        }
        if (filters.getFields() != null) {
            // A field value is matched exactly with = when notUseRegex is set, and otherwise as a
            // regular expression with ~.
            filters.getFields().forEach((field, value) -> param(sql, params,
                    " AND " + column(field) + (filters.isNotUseRegex() ? " = " : " ~ "), value));
        }
        if (filters.getFieldsIn() != null) {
            // The collection is bound to a single named parameter, which Spring expands into a
            // comma-separated list inside the IN parentheses.
            filters.getFieldsIn().forEach((field, values) -> param(sql, params, " AND " + column(field) + " IN ", values));
        }
        // The count runs before ORDER BY, LIMIT and OFFSET are appended, so total counts every
        // matching row, not just one page.
        long total = jdbc.sql("SELECT COUNT(*) " + sql).params(params).query(Long.class).single();
        sql.append(" ORDER BY ").append(column(filters.getOrderBy() == null ? "date" : filters.getOrderBy()))
                .append(filters.getSortingOrder() == null ? "" : " " + filters.getSortingOrder());
        param(sql, params, " LIMIT ", filters.getPageSize());
        // The offset is page times size; for example, page 1 with size 1 skips one row.
        param(sql, params, " OFFSET ", filters.getPage() * filters.getPageSize());
        return new LogList(filters.getPageSize(), total,
                jdbc.sql("SELECT * " + sql).params(params).query(LogDetails.class).list());
    }

    @Override
    public List<String> listLogFields() {
        return jdbc.sql("SELECT column_name FROM information_schema.columns WHERE table_name = 'logs'"
                + " ORDER BY ordinal_position").query(String.class).list();
    }

    /**
     * Both uses of params.size() see the size before the put, so the first call writes :p0 and
     * stores p0, and the next uses p1.
     */
    private static void param(StringBuilder sql, Map<String, Object> params, String text, Object value) {
        sql.append(text).append("(:p").append(params.size()).append(")");
        params.put("p" + params.size(), value);
    }

    /**
     * Quotes the name as an SQL identifier and doubles any embedded quote, so a"b becomes "a""b".
     */
    private static String column(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }
}
