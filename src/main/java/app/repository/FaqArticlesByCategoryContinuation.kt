/*
 * Fetches the articles of one FAQ category and maps each to its domain form.
 */
package app.repository

import app.network.api.FaqApi

suspend fun FaqApi.getFAQArticlesByCategoryId(
    categoryId: Int
) = this
    .getCategoryArticles(categoryId)
    .map { dto -> dto.toDomain() }
