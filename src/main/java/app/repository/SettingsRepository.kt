/*
 * Builds the settings, tariff and help menus as fixed lists of SettingsItem entries, each keyed by
 * a string id, with title and description taken from string resources. No network is involved. The
 * only inputs are the filter flag and the PHONE and SUB_PHONE values in app preferences, which
 * decide whether the notification and change-number entries appear. In each list, the order in
 * which entries are added is the order returned to the caller.
 */
package app.repository

import android.text.TextUtils
import app.AppHolder
import app.R
import app.localization.LocalizedString
import app.preferences.AppPreferences
import app.repository2.TariffRepository
import app.settings.SettingsItem

class SettingsRepository : TariffRepository {

    /**
     * Returns two or three items: the notification entry first when it applies, then language,
     * then contract.
     */
    override suspend fun fetchFilteredTariffs(filter: Boolean): List<SettingsItem> {
        val settings = mutableListOf<SettingsItem>().apply {

            // Notification settings are offered only when the main number itself is selected
            AppPreferences.run {
                val phone = getString2("PHONE")
                val subPhone = getString2("SUB_PHONE")
                // With no SUB_PHONE, the main number counts as selected. Example: filter true,
                // PHONE A, SUB_PHONE B gives only language and contract. With SUB_PHONE empty,
                // notifications is added in front of them, and with filter false it never is.
                val selectedMsisdn = if (TextUtils.isEmpty(subPhone)) phone else subPhone
                if (filter && phone == selectedMsisdn) add(SettingsItem(
                        "NOTIFICATION_SETTINGS",
                        LocalizedString(AppHolder.context, R.string.settings_item_notifications_title),
                        LocalizedString(AppHolder.context, R.string.settings_item_notifications_description)
                ))
            }

            add(SettingsItem(
                    "LANGUAGE",
                    LocalizedString(AppHolder.context, R.string.settings_item_language_title),
                    LocalizedString(AppHolder.context, R.string.settings_item_language_description)
            ))

            // Unlike the two entries above, the contract texts are resolved with getString while
            // the list is built and passed in as plain strings.
            add(SettingsItem(
                    "CONTRACT",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_contract_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_contract_description))
            ))
        }
        return settings
    }

    override suspend fun fetchTariffs(): List<SettingsItem> {
        // Read once up front; the value both decides the change-number entry and is formatted into
        // its description.
        val phone = AppPreferences.getString2("PHONE")

        val settings = mutableListOf<SettingsItem>().apply {

            add(
                SettingsItem(
                    "MY_NUMBERS_NEW",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_my_numbers_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_my_numbers_description))
                )
            )

            add(
                SettingsItem(
                    "ACCESS_TO_OTHERS",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_access_to_numbers_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_access_to_numbers_description))
                )
            )

            add(
                SettingsItem(
                    "SHARING_ACCESS",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_share_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_share_description))
                )
            )

            // Added between sharing and renewal only when the stored number starts with 7706. A
            // null PHONE fails the check, so the list has six items, or seven when the prefix
            // matches.
            if (phone?.startsWith("7706") == true) add(
                SettingsItem(
                    "CHANGE_NUMBER",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_change_number_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_change_number_description, phone))
                )
            )

            add(
                SettingsItem(
                    "RENEWAL",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_change_owner_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_change_owner_description))
                )
            )

            add(
                SettingsItem(
                    "TERMINATE_WARNING",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_terminate_contract_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_terminate_contract_description))
                )
            )

            add(
                SettingsItem(
                    "REPLACE_SIM_CARD",
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_replace_sim_title)),
                    LocalizedString(AppHolder.context.getString(R.string.settings_item_replace_sim_description))
                )
            )
        }

        return settings
    }

    /** FAQ, the chat with the operator and the coverage map, in that order. */
    override suspend fun fetchHelpItems(): List<SettingsItem> = listOf(
            SettingsItem("FAQ_CATEGORY", LocalizedString(AppHolder.context, R.string.help_item_faq_title),
                    LocalizedString(AppHolder.context, R.string.help_item_faq_description)),
            SettingsItem("CHAT", LocalizedString(AppHolder.context, R.string.chat_with_operator),
                    LocalizedString(AppHolder.context, R.string.help_item_chat_description)),
            SettingsItem("COVERAGE_MAP", LocalizedString(AppHolder.context, R.string.coverage_map),
                    LocalizedString(AppHolder.context, R.string.help_item_coverage_description))
    )
}
