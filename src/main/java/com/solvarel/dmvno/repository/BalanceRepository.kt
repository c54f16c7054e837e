/*
 * Declares a top-up for a subscriber by an amount, answered with a raw ResponseBody.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface BalanceRepository {
    fun topUp(subscriber: String?, amount: Int?): LiveData<ResponseBody>
}
