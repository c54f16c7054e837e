/*
 * Sets up process-wide services when the Android process starts, then acts as a shared holder and
 * helper toolbox for the rest of the app. attachBaseContext creates the LocaleManager first and
 * wraps the base context with the saved language, so later resource lookups use that locale.
 * onCreate then starts the hotspot SDK, Koin dependency injection, the Picasso image loader and
 * Firebase Analytics, and publishes the instance only at its end. Session values (token, msisdn,
 * login and sandbox flags) live on the instance, while the Gson parser, personal data and
 * LocaleManager live in the companion and are shared by every caller.
 */
package com.solvarel.dmvno

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.StrictMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.multidex.MultiDex

import app.AppHolder
import app.hotspot.HotspotNetwork
import app.sdk.network.wifi.WifiSettings

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mivodor.sdk.networking.data.model.NetworkConfigImpl
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.solvarel.dmvno.data.CustomTabsLauncher
import com.solvarel.dmvno.data.LocaleManager
import com.solvarel.dmvno.model3.PersonalData
import com.solvarel.izi.R
import org.koin.core.context.startKoin

class DMVNOApp : Application() {
    /**
     * Session fields are kept only in memory on this instance, so they start as null or false on
     * each process start until callers set them.
     */
    private var token: String? = null
    private var msisdn: String? = null


    private var loggedIn = false

    private var sandbox: Boolean = false
    private var analytics: FirebaseAnalytics? = null

    /**
     * contextHelper is assigned here, before onCreate runs, because onConfigurationChanged
     * dereferences it with !! and other code reads it through getContextHelper.
     */
    override fun attachBaseContext(base: Context) {
        contextHelper = LocaleManager(base)
        super.attachBaseContext(contextHelper!!.wrapWithSavedLanguage(base))

        MultiDex.install(this)
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        contextHelper!!.wrapWithSavedLanguage(this)
    }

    override fun onCreate() {
        super.onCreate()
        // A VM policy built with no detections enabled replaces any policy set earlier in the
        // process.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        HotspotNetwork.initialize(NetworkConfigImpl())
        WifiSettings.setEnabled(true)

        AppHolder.init(this)
        // ModuleInstaller is the Koin declaration block; it reads applicationContext from this
        // app, which exists because attachBaseContext has already run.
        startKoin(appDeclaration = ModuleInstaller(this))

        val picassoBuilder = Picasso.Builder(this)
        // The disk cache bound is the largest Int, 2,147,483,647 bytes, passed as the downloader's
        // maximum size.
        picassoBuilder.downloader(OkHttp3Downloader(this, Integer.MAX_VALUE.toLong()))
        val built = picassoBuilder.build()
        built.setIndicatorsEnabled(false)
        built.setLoggingEnabled(false)
        // Picasso throws if a singleton already exists, so this must happen once, before any code
        // asks Picasso for its default instance.
        Picasso.setSingletonInstance(built)

        // The instance is set only after all setup above, so getInstance returns null to code that
        // runs earlier in startup.
        instance = this
        analytics = FirebaseAnalytics.getInstance(this)
    }


    fun getAnalytics(): FirebaseAnalytics? {
        return analytics
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun getToken(): String? {
        return token
    }

    fun setMsisdn(msisdn: String?) {
        this.msisdn = msisdn
    }

    fun getMsisdn(): String? {
        return msisdn
    }

    fun getSandbox(): Boolean {
        return sandbox
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    fun setSandbox(sandbox: Boolean) {
        this.sandbox = sandbox
    }

    fun getLoggedIn(): Boolean {
        return loggedIn
    }


    companion object {
        private var instance: DMVNOApp? = null
        private var gsonParser: Gson? = null
        private var personalData: PersonalData? = null

        private var contextHelper: LocaleManager? = null


        fun getInstance(): DMVNOApp? {
            return DMVNOApp.instance
        }

        fun getContextHelper(): LocaleManager? {
            return contextHelper
        }


        /**
         * With a null activity the safe call yields null and the cast to a non-null
         * InputMethodManager throws, so callers must pass a live activity; toggleSoftInput flips
         * the keyboard, hiding it if already shown.
         */
        fun showKeyboard(activity: Activity?) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        fun hideKeyboard(activity: Activity?, view: View) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun openUrl(context: Context, url: String?) {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(i)
        }

        fun shareText(context: Context, text: String?) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, text)
            context.startActivity(Intent.createChooser(intent, "Sharing via"))
        }

        /**
         * The custom tab is tried first; if CustomTabsLauncher throws ActivityNotFoundException, a
         * plain ACTION_VIEW intent is used, and a failure there is not caught.
         */
        fun openCustomTab(context: Context, url: String?) {
            try {
                val ctl = CustomTabsLauncher(context, url)
                ctl.openUrl()
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

        }

        /**
         * This is a plain prefix test on the raw string: "77061234" matches, while "+77061234"
         * does not, since no normalization is applied.
         */
        fun isLocalNumber(number: String): Boolean {
            return number.startsWith("7706")
        }


        /**
         * Uses the lazily created shared parser; for a null input string Gson returns null, so the
         * result can be null despite the non-null T type.
         */
        fun <T> fromJson(clazz: Class<T>?, s: String?): T {
            return getGsonParser()!!.fromJson(s, clazz)
        }


        fun toJson2(obj: Any?): String {
            return getGsonParser()!!.toJson(obj)
        }

        fun getGsonParser(): Gson? {
            if (gsonParser == null) {
                gsonParser = GsonBuilder().create()
            }

            return gsonParser
        }

        /** The same parser under the name the other-version screens read. */
        val gson: Gson get() = getGsonParser()!!

        fun setPersonalData(personalData: PersonalData?) {
            this.personalData = personalData
        }

        fun getPersonalData(): PersonalData? {
            return personalData
        }


        fun copyToClipboard(context: Context, text: String?) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData
                    .newPlainText("label", text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(context, context.getString(R.string.text_copied), Toast.LENGTH_LONG).show()
        }

        fun showLongMessage(context: Context, message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }

        fun rateApp(context: Context) {
            val appPackageName = context.packageName // getPackageName() from Context or Activity object
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.app.goo.gl/?link=https://play.google.com/store/apps/details?id=$appPackageName")))
            } catch (anfe: android.content.ActivityNotFoundException) {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    // Neither a browser nor a store app is available to open the listing.
                }
            }

        }
    }
}
