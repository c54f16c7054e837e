/*
 * Fetches the FAQ categories from FaqApi and maps each to its domain form.
 */
package app.repository

import app.network.api.FaqApi

suspend fun FaqApi.getFAQCategories() = this
    .getCategories()
    .map { dto -> dto.toDomain() }
