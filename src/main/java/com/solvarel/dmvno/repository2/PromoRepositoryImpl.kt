/*
 * Fetches promo data and returns each result as LiveData, filled on the main thread after an
 * IO-thread call. fetchFirst checks a promo code through InfoCallback. fetchSecond loads promo
 * info through ProfileCallback with the caller's context. fetchPromoCodes lists codes, toasting
 * with the stored context and posting null on failure. All three return their holder before the
 * request completes.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.repository.DirectoryRepository
import com.solvarel.dmvno.model.response.EmptyModel
import com.solvarel.dmvno.model.response.PromoInfo
import com.solvarel.dmvno.util.ErrorHandler
import com.solvarel.dmvno_domain.entities.promo.PromoCode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("CheckResult")
class PromoRepositoryImpl(context: Context) : RealmRepository(context), DirectoryRepository {

    private val apiService = ApiClient.getClient(context, null).create(ApiService::class.java)

    /**
     * Inside fetchFirst and fetchSecond, their context parameter shadows this field, so only
     * fetchPromoCodes uses it.
     */
    private val context: Context = context

    override fun fetchFirst(context: Context, promoCode: String): LiveData<EmptyModel> {
        val result = MutableLiveData<EmptyModel>()
        apiService.checkPromoCode(promoCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InfoCallback(result))
        return result
    }

    /**
     * The account's promo codes, still valid or used; a failure is shown as a toast and gives null.
     */
    fun fetchPromoCodes(phone: String): LiveData<List<PromoCode>> {
        val result = MutableLiveData<List<PromoCode>>()
        apiService.getPromoCodes(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it }, {
                    ErrorHandler.handleErrorWithToast(context, it, null)
                    // The toast is requested first, so observers see null only after the error
                    // message is triggered.
                    result.value = null
                })
        return result
    }

    override fun fetchSecond(context: Context, phone: String): LiveData<PromoInfo> {
        val result = MutableLiveData<PromoInfo>()
        apiService.getPromoInfo(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileCallback(result, context))
        return result
    }

}
