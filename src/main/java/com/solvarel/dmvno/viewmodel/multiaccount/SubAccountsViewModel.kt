/*
 * Loads the accounts for a phone number into one shared LiveData, and offers helpers that split
 * such a list by account type, find or drop an entry by phone, and switch the active sub account.
 * receiveSubAccounts feeds accountsResponse from the repository. Each filter helper works on a
 * list the caller passes in and returns a new list, leaving the input untouched. switchAccount
 * saves a preference and then navigates.
 */
package com.solvarel.dmvno.viewmodel.multiaccount

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.repository.AccountRepository as AccountsRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository2.AccountRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class SubAccountsViewModel(application: Application) : BaseViewModel(application) {

    val accountsRepository: AccountsRepository = AccountRepository(application)
    val orderRepository: ServiceRepository = NumberOrderRepository(application)

    /**
     * The same instance is returned by every receiveSubAccounts call, so an observer attached once
     * also receives the results of later requests.
     */
    val accountsResponse = MediatorLiveData<MutableList<AccountData>>()

    /**
     * Holds the repository source that is currently attached, so the next call can detach it. It
     * is null until the first request.
     */
    private var accountsSource: LiveData<*>? = null

    fun receiveSubAccounts(view: View, phone: String): LiveData<MutableList<AccountData>> {
        // The previous call's source is removed before the new one is added, so only the latest
        // request updates the shared value.
        this.accountsSource?.let { this.accountsResponse.removeSource(it) }
        val source = this.accountsRepository.getAccounts(view, phone)
        this.accountsSource = source
        // A null emission is passed on as a null value. Any other emission is copied into a new
        // mutable list.
        this.accountsResponse.addSource(source) { data ->
            this.accountsResponse.setValue(data?.toMutableList())
        }
        return this.accountsResponse
    }

    fun getSubAccounts(listAccounts: MutableList<AccountData>?): MutableList<AccountData> {
        val listSubAccounts = mutableListOf<AccountData>()
        if (listAccounts == null) return listSubAccounts

        // Types are matched against the enum constant's name, so only the exact string
        // "SUBACCOUNT" passes.
        for (i in 0 until listAccounts.size) {
            if (listAccounts[i].type == AccountType.SUBACCOUNT.name) {
                listSubAccounts.add(listAccounts[i])
            }
        }
        return listSubAccounts
    }

    fun getOrders(listAccounts: MutableList<AccountData>?): MutableList<AccountData> {
        val listOrders = mutableListOf<AccountData>()
        if (listAccounts == null) return listOrders

        for (i in 0 until listAccounts.size) {
            // The two checks are separate, which keeps the input order: [ACCOUNT, OWNER,
            // MAINACCOUNT] yields [ACCOUNT, MAINACCOUNT].
            if (listAccounts[i].type == AccountType.MAINACCOUNT.name) {
                listOrders.add(listAccounts[i])
            }
            if (listAccounts[i].type == AccountType.ACCOUNT.name) {
                listOrders.add(listAccounts[i])
            }
        }
        return listOrders
    }

    fun getOwners(listAccounts: MutableList<AccountData>?): MutableList<AccountData> {
        val listOwners = mutableListOf<AccountData>()
        if (listAccounts == null) return listOwners

        for (i in 0 until listAccounts.size) {
            if (listAccounts[i].type == AccountType.OWNER.name) {
                listOwners.add(listAccounts[i])
            }
        }
        return listOwners
    }

    fun getSelectedAccountFromSubAccounts(accountsList: MutableList<AccountData>, selectedPhone: String?): AccountData? {
        for (i in 0 until accountsList.size) {
            val item = accountsList[i]

            // The match is case-sensitive and only the first match is returned. A null
            // selectedPhone matches the first item whose account is null.
            if (selectedPhone.equals(item.account, false)) {
                return item
            }
        }
        return null
    }

    fun getSortedSubAccounts(subAccountsData: MutableList<AccountData>?, subPhone: String): MutableList<AccountData> {
        val listSortedSubAccounts = mutableListOf<AccountData>()
        if (subAccountsData == null) return listSortedSubAccounts

        // Input order is kept and only entries equal to subPhone are dropped: accounts [A, B, C]
        // with subPhone B give [A, C].
        for (i in 0 until subAccountsData.size) {
            if (subPhone != subAccountsData[i].account) {
                listSortedSubAccounts.add(subAccountsData[i])
            }
        }
        return listSortedSubAccounts
    }

    // Stores the chosen phone as the current sub account and reopens the dashboard.
    fun switchAccount(context: Context, phoneNumber: String?) {
        // A null phoneNumber is handed to SharedPrefs unchanged.
        SharedPrefs.setString(context, "SUB_PHONE", phoneNumber)
        IntentNavigator.openPersonalAreaPage(context, "DASHBOARD")
    }

}
