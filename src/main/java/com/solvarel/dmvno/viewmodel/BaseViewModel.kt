/*
 * Serves as the shared base for the app's view models, holding a Realm opened on demand, a
 * TaskHandler, Koin-injected analytics and a LiveData for exceptions wrapped in Event. getRealm
 * opens the database on first use or after it was closed, and onCleared cancels pending tasks and
 * closes it, so subclasses should read the Realm through getRealm rather than mRealm. It also
 * provides helpers for the device name, sub-account lookup, analytics events and toasts.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.analytics.Analytics
import com.solvarel.dmvno.common.error.ExceptionHandler
import com.solvarel.dmvno.common.error.LiveDataExceptionHandler
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.yandex.metrica.YandexMetrica
import task.manager.core.TaskHandler
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    protected var mRealm: Realm? = null

    var firebaseAnalytics: FirebaseAnalytics? = DMVNOApp.getInstance()?.getAnalytics()

    protected val taskHandler = TaskHandler()

    val analytics: Analytics by inject()

    val exceptionLiveData: MutableLiveData<Event<Exception>> = MutableLiveData()
    /**
     * The handler is built over exceptionLiveData, so observers of that LiveData and callers of
     * the handler share one channel.
     */
    val exceptionHandler: ExceptionHandler = LiveDataExceptionHandler(exceptionLiveData)

    override fun getKoin(): Koin {
        return super.getKoin()
    }

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker, e.g. maker "Maker" with model "Maker Z1" returns "Maker Z1",
        // while model "Z1" returns "Maker Z1"; the check is case-sensitive.
        return if (model.contains(manufacturer)) {
            model
        } else {
            "$manufacturer $model"
        }
    }


    fun getRealm(): Realm? {
        // Opens a Realm when none exists or the last one was closed; each reopen runs Realm.init
        // again and resets the default configuration.
        if (mRealm == null || mRealm?.isClosed == true) {
            Realm.init(getApplication<Application>())

            val builder = RealmConfiguration.Builder()
            // A schema change wipes the stored data instead of migrating it.
            builder.deleteRealmIfMigrationNeeded()
            val config = builder.build()
            Realm.setDefaultConfiguration(config)
            mRealm = Realm.getDefaultInstance()
        }
        return mRealm
    }

    fun getSubAccount(context: Context, mainPhone: String): String {
        var subPhone = SharedPrefs.getString(context, "SUB_PHONE")

        // isEmpty is true for both null and "", so falling back to mainPhone keeps the !! below
        // from throwing.
        if (TextUtils.isEmpty(subPhone)) {
            subPhone = mainPhone
        }
        return subPhone!!
    }

    override fun onCleared() {
        // Pending tasks are cancelled before the Realm they may use is closed.
        taskHandler.cancelAll()
        mRealm?.close()
        super.onCleared()
    }

    /**
     * Sends the same event name and map, which may be null, to YandexMetrica and to AppsFlyerLib.getInstance().
     */
    fun sendAFAnalytics(eventType: String, map: Map<String, Any>?) {
        YandexMetrica.reportEvent(eventType, map)
        AppsFlyerLib.getInstance().logEvent(getApplication<Application>(), eventType, map)
    }

    fun sendAnalytics(type: String, bundle: Bundle?) {
        // Does nothing when the app instance or its analytics was null at construction.
        firebaseAnalytics?.logEvent(type, bundle)
    }

    fun showLongToastMessage(context: Context?, message: String?) {
        // Queues the same long toast three times, once each for x = 0, 1 and 2.
        for (x in 0..2) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
