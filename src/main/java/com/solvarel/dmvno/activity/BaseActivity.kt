/*
 * Common base for the app's activities. It applies the saved language to the context and keeps one
 * lazily opened Realm per activity, closed on destroy. It also reports deep-link app opens to
 * analytics and sets an app-wide logged-in flag on resume and clears it on pause.
 */
package com.solvarel.dmvno.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.applinks.AppLinkData
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.util.ActivityUtils
import com.yandex.metrica.YandexMetrica
import io.realm.Realm
import io.realm.RealmConfiguration

open class BaseActivity : AppCompatActivity() {
    private var realm: Realm? = null
    var analytics: FirebaseAnalytics? = null
    private set
    fun closeRealm() {
        if (realm != null)
            if (!realm!!.isClosed)
                realm!!.close()
    }
    /**
     * This activity's resources resolve against the wrapped context, so the saved language must be
     * applied here, before onCreate inflates anything.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(DMVNOApp.getContextHelper()!!.wrapWithSavedLanguage(newBase))
        DMVNOApp.getInstance()!!.setSandbox(true)
        analytics = DMVNOApp.getInstance()!!.getAnalytics()
    }
    /**
     * Reuses the open instance if there is one; otherwise it sets up the default configuration and
     * opens a new Realm. deleteRealmIfMigrationNeeded means a schema change wipes the local
     * database instead of migrating it.
     */
    fun getRealm(): Realm? {
        if (realm != null) if (!realm!!.isClosed) return realm
        Realm.init(this)
        val config = RealmConfiguration.Builder()
        config.deleteRealmIfMigrationNeeded()
        Realm.setDefaultConfiguration(config.build())
        realm = Realm.getDefaultInstance()
        return realm
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.applyManifestTitle(this)
        AppLinkData.fetchDeferredAppLinkData(this, FacebookReferralCallback)
        AppLinkData.createFromActivity(this)?.let {
            YandexMetrica.reportAppOpen(it.targetUri?.toString() ?: "")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        closeRealm()
    }
    override fun onPause() {
        super.onPause()
        DMVNOApp.getInstance()!!.setLoggedIn(false)
    }
    override fun onResume() {
        super.onResume()
        DMVNOApp.getInstance()!!.setLoggedIn(true)
    }
}
