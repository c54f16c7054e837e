/*
 * Declares the account lookups for a subscriber. One call lists the accounts, and three calls take
 * an account id and each answer with a DescriptionOnly through LiveData. Every call needs a
 * non-null View.
 */
package com.solvarel.dmvno.repository

import android.view.View
import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.model.response.DescriptionOnly

interface AccountRepository {
    fun getAccounts(view: View, subscriber: String): LiveData<List<AccountData>>
    fun fetchAccountBalance(view: View, subscriber: String, accountId: Int): LiveData<DescriptionOnly>
    fun fetchAccountInfo(view: View, subscriber: String, accountId: Int): LiveData<DescriptionOnly>
    fun fetchAccountStatus(view: View, subscriber: String, accountId: Int): LiveData<DescriptionOnly>
}
