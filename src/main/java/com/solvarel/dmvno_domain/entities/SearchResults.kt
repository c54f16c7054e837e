/*
 * Serializable page of results with nullable paging counters; serializing it needs every element
 * of results to be serializable.
 */
package com.solvarel.dmvno_domain.entities

import java.io.Serializable

class SearchResults<T> : Serializable {
    var start: Int? = null
    var size: Int? = null
    var total: Int? = null
    var page: Int? = null
    var pages: Int? = null
    var results: List<T>? = null
}
