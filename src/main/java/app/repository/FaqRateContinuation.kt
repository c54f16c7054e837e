/*
 * Sends the Boolean under key "rate" for one article and returns the converted response text, or
 * null when there is none.
 */
package app.repository

import app.network.api.FaqApi

suspend fun FaqApi.rateFAQArticle(
    articleId: Int,
    plan: Boolean
) = this
    .rateArticle(articleId, hashMapOf("rate" to plan))
    .text
    ?.toDomain()
