/*
 * Implements CatalogRepository by forwarding each call to a FaqApi method wrapped in
 * unwrapApiCall. The FaqApi instance is obtained lazily from the Koin root scope through
 * FaqApiProvider, on first use, with no qualifier or parameters.
 */
package app.repository

import app.AppHolder
import app.extensions.unwrapApiCall
import app.faq.FaqArticle
import app.faq.FaqCategory
import app.localization.LocalizedString
import app.localization.PagedResult
import app.network.api.FaqApi
import app.repository2.CatalogRepository
import org.koin.core.scope.ScopeDefinition

class FaqRepositoryImpl : CatalogRepository {
    private val faqApi: FaqApi by lazy(FaqApiProvider(AppHolder.koin.getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null))

    override suspend fun fetchCatalogCategories(): List<FaqCategory> = unwrapApiCall { faqApi.getFAQCategories() }

    override suspend fun fetchCatalogItems(categoryId: Int): List<FaqArticle> =
        unwrapApiCall { faqApi.getFAQArticlesByCategoryId(categoryId) }

    override suspend fun searchCatalog(query: String, pageIndex: Int?, pageSize: Int?): PagedResult<FaqArticle> =
        unwrapApiCall { faqApi.getFAQArticlesBySearch(query, pageIndex ?: 0, pageSize ?: 0) }

    override suspend fun fetchCatalogService(serviceId: Int, includeHidden: Boolean): LocalizedString? =
        unwrapApiCall { faqApi.rateFAQArticle(serviceId, includeHidden) }
}
