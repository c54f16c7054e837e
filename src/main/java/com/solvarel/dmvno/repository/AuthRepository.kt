package com.solvarel.dmvno.repository

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.model.response.TokenResponse
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiClientWithUrl
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.dmvno.util.SharedPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sign-in with a provider's code (a browser-tab sign-in) and the account the session belongs to.
 * The session is kept as after the SMS code: tokens, hashed login and state, then the number once
 * identify names it. A refused call gives null and shows its error.
 */
@SuppressLint("CheckResult")
class AuthRepository(context: Context) {

    private val context = context
    private val clientApi: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    private val urlApi: ApiService = ApiClientWithUrl.getClient(context, null).create(ApiService::class.java)

    /** client is the provider (e.g. google); isNewUserLiveData learns whether it is the account's first sign-in. */
    fun authBySocial(client: String, code: String, isNewUserLiveData: MutableLiveData<Boolean>): LiveData<TokenResponse> {
        val result = MutableLiveData<TokenResponse>()
        clientApi.signInBySocial(client, mapOf("code" to code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    SharedPrefs.saveTokens(context, it.accessToken, it.refreshToken)
                    SharedPrefs.setString(context, "ENC_LOGIN", it.encLogin)
                    SharedPrefs.setString(context, "STATE", it.state)
                    isNewUserLiveData.value = it.isNewUser == true
                    result.value = it
                }, {
                    result.value = null
                    ErrorHandler.handleErrorWithToast(context, it, null)
                })
        return result
    }

    fun identify(): LiveData<AccountData> {
        val result = MutableLiveData<AccountData>()
        urlApi.identify()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    SharedPrefs.setString(context, "PHONE", it.account)
                    result.value = it
                }, {
                    result.value = null
                    ErrorHandler.handleErrorWithToast(context, it, null)
                })
        return result
    }
}
