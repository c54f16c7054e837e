/*
 * Holds one page of results with its page number and the page total.
 */
package com.solvarel.dmvno_domain.entities

class PagerData<T>(val result: List<T>, val currentPage: Int, val totalPage: Int)
