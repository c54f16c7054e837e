/*
 * Wraps one page of a paged JSON response with Gson-filled counters and a results list. map
 * converts it into a PagedResult of another item type.
 */
package app.model

import app.localization.PagedResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PagedResponse<T> : Serializable {

    @SerializedName("start")
    private var start: Int? = null

    @SerializedName("size")
    private var size: Int? = null

    @SerializedName("page")
    private var page: Int? = null

    @SerializedName("pages")
    private var pages: Int? = null

    @SerializedName("total")
    private var total: Int? = null

    @SerializedName("results")
    private var results: List<T>? = null

    /**
     * Copies the counters unchanged and converts each result. For example, start 20, size 10 and
     * page 3 give pageIndex 20, pageSize 10 and currentPage 3. Null results leave items null, and
     * an empty list gives an empty list.
     */
    fun <E> map(mapFunction: (T) -> E) : PagedResult<E> {
        return PagedResult<E>().also { paged ->
            paged.pageIndex = this.start
            paged.pageSize = this.size
            paged.totalCount = this.total
            paged.pageCount = this.pages
            paged.currentPage = this.page
            paged.items = results?.map { mapFunction(it) }
        }
    }
}
