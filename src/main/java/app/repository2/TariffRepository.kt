package app.repository2

import app.localization.LocalizedString
import app.settings.SettingsItem
import com.solvarel.dmvno_domain.entities.Description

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

	/**
	 * The number-management entries of fetchTariffs as the domain's settings items, texts in all
	 * three languages.
	 */
	suspend fun getNumberManagementSettings(): List<com.solvarel.dmvno_domain.entities.settings.SettingsItem> =
		fetchTariffs().map { com.solvarel.dmvno_domain.entities.settings.SettingsItem(it.id, it.parent?.toDescription(), it.child?.toDescription()) }
}

private fun LocalizedString.toDescription() = Description().also {
	it.en = english
	it.ru = russian
	it.kk = kazakh
}
