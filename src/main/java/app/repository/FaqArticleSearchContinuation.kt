/*
 * Searches FAQ articles by query, passing nullable paging values through unchanged, and maps each
 * CategoryDetailEntity to its domain form.
 */
package app.repository

import app.model.category.CategoryDetailEntity
import app.network.api.FaqApi

suspend fun FaqApi.getFAQArticlesBySearch(
    query: String,
    page: Int?,
    resultsPerPage: Int?
) = this
    .searchArticles(query, page, resultsPerPage)
    .map(CategoryDetailEntity::toDomain)
