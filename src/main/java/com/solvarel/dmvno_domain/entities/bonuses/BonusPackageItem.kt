/*
 * Describes one bonus package: its localized title and description, price, volume and unit,
 * availability and profile id. Every field may be null.
 */
package com.solvarel.dmvno_domain.entities.bonuses

import com.solvarel.dmvno_domain.entities.Description

data class BonusPackageItem(
        var name: String? = null,
        var title: Description? = null,
        var description: Description? = null,
        var price: Int? = null,
        var volume: Int? = null,
        var unit: String? = null,
        var available: Boolean? = null,
        var profileId: String? = null
)
