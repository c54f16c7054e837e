/*
 * Groups bonus package items with their labels; either list may be null.
 */
package com.solvarel.dmvno_domain.entities.bonuses

data class BonusPackageInfo(
        var items: List<BonusPackageItem>? = null,
        var labels: List<BonusPackageLabel>? = null
)
