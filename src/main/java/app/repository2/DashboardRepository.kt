package app.repository2

import app.localization.content.ContentDocument

/**
 * Репозиторий для работы с панелью.
 */
interface DashboardRepository {
	
	/**
	 * Returns the page content for the given account as a ContentDocument.
	 */
	suspend fun fetchDashboard(
		accountId     : String,
		page          : String
	) : ContentDocument
}
