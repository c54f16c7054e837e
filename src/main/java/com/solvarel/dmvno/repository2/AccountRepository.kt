/*
 * Starts sub-account requests against ApiService and gives each caller a LiveData that an observer
 * callback fills later. Every method follows one pattern: it creates an empty MutableLiveData,
 * subscribes the API call on the io scheduler, delivers on the main thread, and lets
 * ActivationCallback, BalanceCallback, AccountsCallback or ResponseCallback set the response, or
 * null on failure. The callbacks use this repository's context to report errors through
 * ErrorHandler next to the given view.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * subscribeWith returns the observer, which is not kept here, so the lint check for unused results
 * is suppressed.
 */
@SuppressLint("CheckResult")
class AccountRepository(context: Context) : RealmRepository(context), com.solvarel.dmvno.repository.AccountRepository {

    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    /**
     * Public so the callbacks can pass it to ErrorHandler.
     */
    val context = context

    /**
     * Calls confirmSubaccount for phone and id. The LiveData has no value until ActivationCallback
     * sets the response or null.
     */
    override fun fetchAccountInfo(view: View, phone: String, id: Int): LiveData<DescriptionOnly> {
        val result = MutableLiveData<DescriptionOnly>()
        // observeOn(mainThread) is needed because the callbacks use setValue, which LiveData
        // allows only on the main thread.
        apiService.confirmSubaccount(phone, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ActivationCallback(
                    this,
                    result,
                    view
                ))
        return result
    }

    /**
     * Calls dropSubaccountLink for slaveId and delivers the result through BalanceCallback.
     */
    override fun fetchAccountBalance(view: View, phone: String, slaveId: Int): LiveData<DescriptionOnly> {
        val result = MutableLiveData<DescriptionOnly>()
        apiService.dropSubaccountLink(phone, slaveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(BalanceCallback(
                    this,
                    result,
                    view
                ))
        return result
    }

    /**
     * Lists the sub-accounts of phone. A null value, not an empty list, marks a failed call.
     */
    override fun getAccounts(view: View, phone: String): LiveData<List<AccountData>> {
        val result = MutableLiveData<List<AccountData>>()
        apiService.getSubaccounts(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AccountsCallback(
                    this,
                    result,
                    view
                ))
        return result
    }

    /**
     * Calls cancelSubaccountRequest for slaveId and delivers the result through ResponseCallback.
     */
    override fun fetchAccountStatus(view: View, phone: String, slaveId: Int): LiveData<DescriptionOnly> {
        val result = MutableLiveData<DescriptionOnly>()
        apiService.cancelSubaccountRequest(phone, slaveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ResponseCallback(
                    this,
                    result,
                    view
                ))
        return result
    }
}
