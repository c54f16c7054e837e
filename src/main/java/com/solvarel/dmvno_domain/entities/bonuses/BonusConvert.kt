/*
 * Links a bonus amount to a money amount and a volume in a unit. Every field may be null.
 */
package com.solvarel.dmvno_domain.entities.bonuses

import java.io.Serializable

data class BonusConvert(

    var bonusesAmount: Int? = null,
    var moneyAmount: Int? = null,
    var unit: String? = null,
    var volume: Int? = null
) : Serializable {
    companion object {
        /**
         * Builds an instance with all three amounts set; only unit may be null.
         */
        fun instance(bonusesAmount: Int, moneyAmount: Int, unit: String?, volume: Int): BonusConvert {
            return BonusConvert(bonusesAmount, moneyAmount, unit, volume)
        }
    }
}
