/*
 * Enumerates the account kinds; each constant passes a string label to the constructor.
 */
package com.solvarel.dmvno.account

enum class AccountType(value: String) {
    MAINACCOUNT("MAINACCOUNT"),
    OWNER("OWNER"),
    ORDER("ORDER"),
    ACCOUNT("ACCOUNT"),
    SUBACCOUNT("SUBACCOUNT"),
    SUBACCOUNTREQUEST("SUBACCOUNTREQUEST"),
    OWNERREQUEST("SUBACCOUNT")
}
