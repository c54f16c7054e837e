/*
 * Pairs a label id with its name; both may be null.
 */
package com.solvarel.dmvno_domain.entities.bonuses

data class BonusPackageLabel(
        var id: String? = null,
        var name: String? = null
)
