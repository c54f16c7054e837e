package com.solvarel.dmvno.bonuses

/** Whether the bonuses pay for the package alone, with the main balance, or not even so. */
enum class ConvertState {
    BONUS_ENOUGH,
    BONUS_NOT_ENOUGH,
    MONEY_NOT_ENOUGH
}
