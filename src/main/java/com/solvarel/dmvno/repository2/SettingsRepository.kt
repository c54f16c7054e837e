/*
 * Reads and updates user settings and performs logout through ApiService, each call returning a
 * LiveData that is filled later on the main thread. getSettings and getSettingsDetails send the
 * same getSettings request and differ only in their callback: SettingsCallback accepts a null view
 * and reports with this repository's context, while SettingsFetchCallback needs a view.
 * fetchWithOption logs out through LogoutCallback, which also clears local session data. fetchFaq
 * and updateFlags both send updateSettings, one with a language and the other with two flags.
 */
package com.solvarel.dmvno.repository2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.model2.ApiClient
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.model3.DeviceRequest
import com.solvarel.dmvno.model3.NotificationSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.util.Locale

@SuppressLint("CheckResult")
class SettingsRepository(context: Context) : RealmRepository(context), com.solvarel.dmvno.repository.SettingsRepository {

    private val apiService: ApiService = ApiClient.getClient(context, null).create(ApiService::class.java)
    /**
     * Public so that SettingsCallback and LogoutCallback can use it for storage and error
     * reporting.
     */
    val context = context

    /**
     * Both settings callbacks save the Settings to Realm before publishing them.
     */
    override fun getSettings(view: View?, phone: String?): LiveData<Settings> {
        val result = MutableLiveData<Settings>()
        apiService.getSettings(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SettingsCallback(
                    this,
                    result,
                    view
                ))
        return result
    }

    override fun getSettingsDetails(view: View, phone: String): LiveData<Settings> {
        val result = MutableLiveData<Settings>()
        apiService.getSettings(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SettingsFetchCallback(
                    this, result,
                    view
                ))
        return result
    }

    override fun fetchWithOption(view: View?, phone: String?, deviceId: DeviceRequest?): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        // deviceId goes into the logout request. On success the local session is cleared before
        // result is set.
        apiService.logout(phone, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(LogoutCallback(
                    this, result,
                    view
                ))
        return result
    }

    override fun fetchFaq(context: Context, phone: String, language: String): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        // The language is upper-cased independently of the device locale, so "en" becomes "EN". Errors only
        // give null.
        apiService.updateSettings(phone, NotificationSettings(language.toUpperCase(Locale.ROOT)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(SimpleCallback(result))
        return result
    }

    /**
     * data and notification go into NotificationSettings in that order. On error ViewCallback sets
     * null and shows a snackbar on view.
     */
    override fun updateFlags(view: View, phone: String, data: Boolean, notification: Boolean): LiveData<ResponseBody> {
        val result = MutableLiveData<ResponseBody>()
        apiService.updateSettings(phone, NotificationSettings(data, notification))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(ViewCallback(result, view))
        return result
    }

}
