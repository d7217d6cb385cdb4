/*
 * Holds one page of results. It records the page size used, the count of all matching elements and
 * the current page's items, so a client can work out the number of pages.
 */
package nc.core.systemutil.base.page;

import java.util.List;

public class PagedListWithDetails<T> {

    private int     pageSize;
    private long    totalElements;
    private List<T> details;

    protected PagedListWithDetails() {
    }

    public PagedListWithDetails(int pageSize, long totalElements, List<T> details) {
        this.pageSize = pageSize;
        this.totalElements = totalElements;
        this.details = details;
    }

    public int getPageSize() { return pageSize; }

    public long getTotalElements() { return totalElements; }

    public List<T> getDetails() { return details; }
}
