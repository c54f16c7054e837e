/*
 * Turns an Account into display strings for account screens: the service text in the stored
 * language, a title chosen from the status, and a phone line formatted from name.
 */
package com.solvarel.dmvno.model.account

import android.content.Context
import app.account.Account
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.model.getLocal
import com.solvarel.izi.R

fun Account.getBalance(): String {
    return service?.getLocal() ?: ""
}

fun Account.getName(context: Context): String {
    // Status must be non-null, or the `!!` throws. It is matched by substring, and the
    // main-account check runs first, so a status containing both MAINACCOUNT and ORDER gets the
    // main-number title.
    return if (this.status!!.contains(AccountType.MAINACCOUNT.name)) {
        return context.getString(R.string.main_number_name, number)
    } else {
        if (status!!.contains(AccountType.ORDER.name)) {
            return context.getString(R.string.continue_sign_up)
        } else {
            return number ?: ""
        }
    }
}

fun Account.getPhone(context: Context): String {
    return context.getString(R.string.formatted_number, name)
}
