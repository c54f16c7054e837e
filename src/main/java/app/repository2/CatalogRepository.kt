package app.repository2

import app.faq.FaqArticle
import app.faq.FaqCategory
import app.localization.LocalizedString
import app.localization.PagedResult

/**
 * Репозиторий для работы с каталогом
 */
interface CatalogRepository {
	
	suspend fun fetchCatalogCategories(): List<FaqCategory>
	
	/**
	 * Takes an article and a helpful flag and returns one localized string or null, not a list.
	 */
	suspend fun fetchCatalogService(
		faqArticleId: Int,
		helpful     : Boolean
	): LocalizedString?
	
	suspend fun fetchCatalogItems(
		categoryId  : Int
	): List<FaqArticle>
	
	/**
	 * Выполняет поиск по каталогу.
	 */
	suspend fun searchCatalog(
		query       : String,
		page        : Int?         = null,
		size        : Int?         = null
	): PagedResult<FaqArticle>
}
