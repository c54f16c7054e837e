/*
 * Gives screens a shared base: a lazily opened Realm that is closed in onDestroy, analytics
 * senders, and context and navigation helpers. After the view is created, it observes the view
 * model's exception events and maps each exception type to a toast or an error screen. The view
 * model comes through a chain of overridable getters ending in viewModelProvider, which is null by
 * default, so a subclass must override one link to get error handling. Many methods are aliases
 * forwarding to one implementation, so changing that implementation changes all of them.
 */
package com.solvarel.dmvno.fragment.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.trello.rxlifecycle.components.support.RxFragment
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.analytics.Analytics
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.event.EventMarker
import com.solvarel.dmvno.model.getLocal
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver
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
import org.koin.android.ext.android.get

/**
 * Base screen that turns ViewModel exceptions into messages or navigation. A layout id, when
 * given, is the view the fragment inflates.
 */
open class BaseFragment(@LayoutRes layoutId: Int = 0) : RxFragment(layoutId), EventMarker {

    /**
     * Null until realm is first read; the realm getter opens it and onDestroy closes it.
     */
    protected var mRealm: Realm? = null
    /**
     * Set in onAttach; because it is lateinit, sendAFAnalytics or any reader before attach throws.
     */
    lateinit var baseContext: Context

    /**
     * closes active realm object
     */
    fun closeRealm() {
        // Does nothing when no Realm was opened or it is already closed, so a second call has no
        // effect.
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
        // Both branches run the same setup: a null or closed Realm is replaced by a fresh default
        // instance, while an open one is returned as is.
        if (mRealm != null)
            return if (mRealm!!.isClosed) {
                Realm.init(activity)
                // With deleteRealmIfMigrationNeeded, a schema change deletes the stored data
                // instead of migrating it; setting the default also changes what other
                // Realm.getDefaultInstance calls return.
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

    /**
     * Filled in onCreate from the app; sendAnalytics reads it with !!, so it throws before
     * onCreate or if the app gave null.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Opens the ERROR_VIEW screen with an empty bundle; NoConnectionException and the
     * no-connection aliases end here.
     */
    open fun navigateToError() {
        IntentNavigator.openProcessActivityNewTask(context, "ERROR_VIEW",
                ScreenTitles.getTitleByKey(context, "ERROR_VIEW"), Bundle())
    }

    /**
     * The localized text goes under TEXT; a null text stores a null string.
     */
    open fun navigateToSimCardsRunOut(text: app.localization.LocalizedString?) {
        val bundle = Bundle()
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
        // The app instance must exist by now; a null getInstance throws here.
        val app = DMVNOApp.getInstance()!!
        mFirebaseAnalytics = app.getAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeRealm()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null view model nothing is observed. A handled event yields null and does
        // nothing. A BackendException shows its description, or the server-connection toast when
        // it has none. A SimCardsRunOutException shows its description if present and then opens
        // the run-out screen. Other exception types are ignored.
        getViewModel()?.exceptionLiveData?.observe(viewLifecycleOwner, Observer<Event<out Exception>> { event ->
            event.getContentIfNotHandled()?.let { exception ->
                when (exception) {
                    is BackendException ->
                        exception.description?.let {
                            showErrorMessage(it)
                        } ?: showServerConnectionError()
                    is NoConnectionException -> navigateToError()
                    is SimCardsRunOutException -> {
                        exception.description?.let {
                            showErrorMessage(it)
                        }

                        // Called even when the description is null; the run-out screen then gets a
                        // null TEXT.
                        navigateToSimCardsRunOut(exception.description)
                    }
                }
            }
        })
    }

    /**
     * Entry point of the view-model chain; overriding an earlier link bypasses every later one.
     */
    open fun getViewModel(): BaseViewModel? {
        return provideViewModel()
    }

    /*
     * The same view model under the names the other-version screens override.
     */
    open fun provideViewModel(): BaseViewModel? = getBaseViewModel()

    open fun getBaseViewModel(): BaseViewModel? = baseViewModel()

    open fun baseViewModel(): BaseViewModel? = viewModelProvider

    /**
     * End of the chain by default: null, so a fragment that overrides no link shows no exceptions.
     */
    open val viewModelProvider: BaseViewModel? get() = null

    /*
     * The attached context, under the names the other-version screens read it by.
     */
    fun getFragmentContext(): Context = requireContext()

    /**
     * Each of these aliases calls requireContext, which throws IllegalStateException when the
     * fragment is not attached.
     */
    fun fragmentContext() = getFragmentContext()

    fun safeContext() = getFragmentContext()

    fun getHostContext() = getFragmentContext()

    fun requireHostContext() = getFragmentContext()

    fun requireBaseContext() = getFragmentContext()

    fun getLocalizedContext() = getFragmentContext()

    /**
     * Opens a form: inside a host that opens forms itself (FormListener), else in ProcessActivity
     * with the form's title.
     */
    fun openForm(formName: String, data: Bundle?) {
        // Read once into a local so the check against FormListener smart-casts.
        val host = activity
        if (host is FormListener) {
            // The data is copied first and FORM_NAME is put after it, so a FORM_NAME inside data
            // is replaced by formName; null data yields a bundle holding only FORM_NAME.
            host.onFormReady(Bundle().apply {
                data?.let { putAll(it) }
                putString("FORM_NAME", formName)
            })
        } else {
            // Otherwise the navigator gets the channel resolved for this form and the data
            // unchanged, possibly null.
            Navigator.navigate(requireContext(), formName, ChannelResolver.resolve(requireContext(), formName), data)
        }
    }

    /**
     * This and the next two aliases behave exactly as openForm.
     */
    fun openScreen(formName: String, data: Bundle?) = openForm(formName, data)

    fun navigate(formName: String, data: Bundle?) = openForm(formName, data)

    fun showScreen(formName: String, data: Bundle?) = openForm(formName, data)

    /** Hands a result to whoever listens for the key on this fragment's manager. */
    fun sendResult(key: String, data: Bundle?) = parentFragmentManager.setFragmentResult(key, data ?: Bundle())

    /**
     * Resolved from Koin on each call rather than stored.
     */
    fun getAnalytics(): Analytics = get()

    /*
     * The error displays of the other-version screens: a backend text, the generic server error,
     * the no-connection screen and the SIM-cards-run-out screen, as the exception observer above
     * shows them.
     */
    fun showError(description: app.localization.LocalizedString) = showErrorMessage(description)

    fun showDescription(description: app.localization.LocalizedString) = showError(description)

    fun showDescriptionError(description: app.localization.LocalizedString) = showError(description)

    fun showException(description: app.localization.LocalizedString) = showError(description)

    fun showMessage(description: app.localization.LocalizedString) = showError(description)

    /**
     * This and the aliases below it end in showServerConnectionError.
     */
    fun showDefaultError() = showServerConnectionError()

    fun showGenericError() = showDefaultError()

    fun showUnknownError() = showDefaultError()

    fun defaultError() = showDefaultError()

    fun showNoConnectionError() = navigateToError()

    fun showNoConnection() = showNoConnectionError()

    fun showSimCardsRunOut(description: app.localization.LocalizedString?) = navigateToSimCardsRunOut(description)

    /**
     * After the view state is restored, the host is told through Callback and then Listener, each
     * only if it implements that interface; both get the same bundle, which is null on a first
     * creation.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        (activity as? Callback)?.onRestoreState(savedInstanceState)
        (activity as? Listener)?.onFragmentState(savedInstanceState)
    }

    /** A host that opens the forms its fragments ask for; the data carries FORM_NAME. */
    interface FormListener {
        /**
         * Receives the bundle built in openForm: the caller's data plus FORM_NAME.
         */
        fun onFormReady(formData: Bundle?)
    }

    /** Hosts told when a fragment's saved view state has been restored. */
    interface Callback {
        fun onRestoreState(savedInstanceState: Bundle?)
    }

    /**
     * Receives the same restored-state bundle that Callback gets, right after it.
     */
    interface Listener {
        fun onFragmentState(menuTitleId: Bundle?)
    }

    companion object {

        /** Reports the shown tab of the bottom menu as a screen view. */
        fun track(tab: String?) {
            // The safe calls skip the report when the app or its analytics is null; the tab,
            // possibly null, becomes the screen name.
            DMVNOApp.getInstance()?.getAnalytics()?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,
                    bundleOf(FirebaseAnalytics.Param.SCREEN_NAME to tab))
        }
    }

    fun sendAFAnalytics(key: String?, data: Map<String, Any>?) {
        // A null key throws here before either service is reached; the same key and data then go
        // to AppsFlyer with the attached context.
        YandexMetrica.reportEvent(key!!, data)

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.logEvent(baseContext, key, data)
    }

    fun sendAnalytics(key: String?, bundle: Bundle?) {
        // Throws when key is null or when mFirebaseAnalytics was not set in onCreate.
        mFirebaseAnalytics!!.logEvent(key!!, bundle)
    }

    open fun showErrorMessage(description: app.localization.LocalizedString) {
        // Queues three identical long toasts (i = 0, 1, 2), which the system shows one after
        // another, keeping the text up for about three long durations.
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
            // Uses the same three-toast pattern with the fixed server-connection text from
            // resources.
            Toast.makeText(context, getString(R.string.error_server_connecting), Toast.LENGTH_LONG).show()
        }
    }
}
