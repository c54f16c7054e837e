/*
 * Serializable page of results with paging counters; every field is nullable and no consistency
 * between the counters is checked.
 */
package app.localization

class PagedResult<T> : java.io.Serializable {
    var items: List<T>? = null
    var pageIndex: Int? = null
    var pageSize: Int? = null
    var totalCount: Int? = null
    var pageCount: Int? = null
    var currentPage: Int? = null
}
