/*
 * Carries paging and ordering requests. The getters fall back to page 0 and size 20 when those
 * fields are null, so offsets can be computed without null checks. orderBy and sortingOrder stay
 * null when unset and are defaulted by the caller.
 */
package nc.core.systemutil.base.page;

import nc.core.systemutil.enums.SortingOrderEnum;

public class OrderedPageFilter {

    private Integer          page;
    private Integer          pageSize;
    private String           orderBy;
    private SortingOrderEnum sortingOrder;

    protected OrderedPageFilter() {
    }

    public OrderedPageFilter(Integer page, Integer pageSize, String orderBy, SortingOrderEnum sortingOrder) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderBy = orderBy;
        this.sortingOrder = sortingOrder;
    }

    public int getPage() { return page == null ? 0 : page; }

    public int getPageSize() { return pageSize == null ? 20 : pageSize; }

    public String getOrderBy() { return orderBy; }

    public SortingOrderEnum getSortingOrder() { return sortingOrder; }
}
