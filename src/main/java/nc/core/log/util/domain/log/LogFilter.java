/*
 * Carries the criteria for fetching one page of logs. The page, size and sort settings go to the
 * superclass, and this class adds an optional date range, single-value field matches, multi-value
 * field matches and a regex flag. Both public constructors store the given maps as references, so
 * the caller and any later reader share the same map objects.
 */
package nc.core.log.util.domain.log;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.core.systemutil.base.page.OrderedPageFilter;
import nc.core.systemutil.enums.SortingOrderEnum;

public class LogFilter extends OrderedPageFilter {

    private Date                    dateFrom;
    private Date                    dateTo;
    /**
     * The empty-map defaults here survive only through the private constructor, since both public
     * constructors replace them with their arguments, which may be null.
     */
    private Map<String, String>     fields   = new HashMap<>();
    private Map<String, List<Object>> fieldsIn = new HashMap<>();
    private boolean                 notUseRegex;

    /**
     * This constructor is not called within the class, so it can only be reached by reflection,
     * and it leaves both dates null and the flag false.
     */
    @SuppressWarnings("unused")
    private LogFilter() {
    }

    public LogFilter(
            Integer page,
            Integer pageSize,
            String orderBy,
            SortingOrderEnum sortingOrder,
            Date dateFrom,
            Date dateTo,
            Map<String, String> fields,
            Map<String, List<Object>> fieldsIn, boolean notUseRegex) {
        super(page, pageSize, orderBy, sortingOrder);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        // No copy is made, so later changes to the caller's map show in this filter.
        this.fields = fields;
        this.fieldsIn = fieldsIn;
        this.notUseRegex = notUseRegex;
    }

    public LogFilter(
            Integer page,
            Integer pageSize,
            Date dateFrom,
            Date dateTo,
            Map<String, String> fields,
            Map<String, List<Object>> fieldsIn) {
        // This form passes no sort field or order, and leaves regex on.
        super(page, pageSize, null, null);
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.fields = fields;
        this.fieldsIn = fieldsIn;
        this.notUseRegex = false;
    }

    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) { this.fields = fields; }

    public Map<String, List<Object>> getFieldsIn() { return fieldsIn; }

    public void setFieldsIn(Map<String, List<Object>> fieldsIn) { this.fieldsIn = fieldsIn; }

    public boolean isNotUseRegex() { return notUseRegex; }

    public void setNotUseRegex(boolean notUseRegex) { this.notUseRegex = notUseRegex; }
}
