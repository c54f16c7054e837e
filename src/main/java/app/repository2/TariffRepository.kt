package app.repository2

import app.settings.SettingsItem

/**
 * Репозиторий для работы с тарифами.
 */
interface TariffRepository {
	
	suspend fun fetchTariffs(): List<SettingsItem>
	
	/**
	 * Tariffs come back as SettingsItem, filtered by the type flag.
	 */
	suspend fun fetchFilteredTariffs(
		type: Boolean
	): List<SettingsItem>
	
	/** The help menu: entries named by the forms they open. */
	suspend fun fetchHelpItems(): List<SettingsItem>
}
