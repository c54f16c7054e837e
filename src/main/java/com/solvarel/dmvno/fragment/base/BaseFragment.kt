package com.solvarel.dmvno.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.trello.rxlifecycle.components.support.RxFragment
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.event.EventMarker
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.dmvno_domain.exceptions.SimCardsRunOutException
import com.solvarel.izi.R
import com.yandex.metrica.YandexMetrica
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Base screen that turns ViewModel exceptions into messages or navigation.
 */
open class BaseFragment : RxFragment(), EventMarker {

    protected var mRealm: Realm? = null
    lateinit var baseContext: Context

    /**
     * closes active realm object
     */
    fun closeRealm() {
        if (mRealm != null && !mRealm!!.isClosed)
        //realm is not closed, so close it
            mRealm!!.close()
    }

    /**
     * returns active realm object
     * if not initialized then create new realm object for current context
     *
     * @return realm object for current context
     */
    val realm: Realm? get() {
        // Reopens when missing or closed, always returning the default instance.
        if (mRealm != null)
            return if (mRealm!!.isClosed) {
                Realm.init(activity)
                val config = RealmConfiguration.Builder()
                        .deleteRealmIfMigrationNeeded()
                        .build()
                Realm.setDefaultConfiguration(config)
                mRealm = Realm.getDefaultInstance()
                mRealm
            } else mRealm
        else {
            Realm.init(activity)
            val config = RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .build()
            Realm.setDefaultConfiguration(config)
            mRealm = Realm.getDefaultInstance()
            return mRealm
        }
    }

    var mFirebaseAnalytics: FirebaseAnalytics? = null

    open fun navigateToError() {
        IntentNavigator.openProcessActivityNewTask(context, "ERROR_VIEW",
                ScreenTitles.getTitleByKey(context, "ERROR_VIEW"), Bundle())
    }

    open fun navigateToSimCardsRunOut(text: app.localization.LocalizedString?) {
        val bundle = Bundle()
        // A null text stores a null TEXT.
        bundle.putString("TEXT", text?.getLocal())

        IntentNavigator.openProcessActivityNewTask(context, "SIM_HAVE_ENDED",
                ScreenTitles.getTitleByKey(context, "SIM_HAVE_ENDED"), bundle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the application instance is null.
        val app = DMVNOApp.getInstance()!!
        mFirebaseAnalytics = app.getAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeRealm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only active when a subclass overrides getViewModel. Exceptions other than the three
        // listed are ignored.
        getViewModel()?.exceptionLiveData?.observe(viewLifecycleOwner, Observer<Event<out Exception>> { event ->
            event.getContentIfNotHandled()?.let { exception ->
                when (exception) {
                    is BackendException ->
                        exception.description?.let {
                            // A BackendException without a description falls back to the generic
                            // server error.
                            showErrorMessage(it)
                        } ?: showServerConnectionError()
                    is NoConnectionException -> navigateToError()
                    is SimCardsRunOutException -> {
                        exception.description?.let {
                            showErrorMessage(it)
                        }

                        // Navigates even when there is no description.
                        navigateToSimCardsRunOut(exception.description)
                    }
                }
            }
        })
    }

    open fun getViewModel(): BaseViewModel? {
        return null
    }

    fun sendAFAnalytics(key: String?, data: Map<String, Any>?) {
        // A null key throws here, before either tracker reports. If YandexMetrica throws,
        // AppsFlyer is not called.
        YandexMetrica.reportEvent(key!!, data)

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.logEvent(baseContext, key, data)
    }

    fun sendAnalytics(key: String?, bundle: Bundle?) {
        // Throws if called before onCreate sets mFirebaseAnalytics.
        mFirebaseAnalytics!!.logEvent(key!!, bundle)
    }

    open fun showErrorMessage(description: app.localization.LocalizedString) {
        // 0..2 is inclusive, so the same toast is queued three times.
        for (i in 0..2) {
            Toast.makeText(context, description.getLocal(), Toast.LENGTH_LONG).show()
        }
    }

    open fun showLongMessage(description: app.localization.LocalizedString) {
        for (i in 0..2) {
            Toast.makeText(context, description.getLocal(), Toast.LENGTH_LONG).show()
        }
    }

    open fun showServerConnectionError() {
        for (i in 0..2) {
            Toast.makeText(context, getString(R.string.error_server_connecting), Toast.LENGTH_LONG).show()
        }
    }
}
