/*
 * Sort directions; list appends the constant's name directly after ORDER BY.
 */
package nc.core.systemutil.enums;

public enum SortingOrderEnum {
    ASC, DESC
}
