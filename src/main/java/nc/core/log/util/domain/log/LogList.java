/*
 * Holds one page of LogDetails results, together with the page size and the total element count.
 */
package nc.core.log.util.domain.log;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

public class LogList extends PagedListWithDetails<LogDetails> {

    @SuppressWarnings("unused")
    private LogList() {
    }

    public LogList(int pageSize, long totalElements, List<LogDetails> logs) {
        super(pageSize, totalElements, logs);
    }
}
