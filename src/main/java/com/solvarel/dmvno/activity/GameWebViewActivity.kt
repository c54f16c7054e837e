/*
 * Shows a game page in a full-screen WebView with a toolbar, a back button shown only in
 * landscape, and an exit confirmation dialog. onCreate binds the views and adjusts orientation or
 * padding from the "URL" extra. The page itself is loaded in onResume whenever pageLoaded is
 * false, and the WebViewClient keeps that flag in step with page starts and finishes. Network
 * failures open an error screen and blank the page, so the next resume or a tap on refresh loads
 * the game again. Pause and resume stop and start a hub bonus timer for users whose stored type is
 * set and is not "UNAUTHORIZED".
 */
package com.solvarel.dmvno.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.mvvm.hub.service.HubBonusService
import com.solvarel.izi.R
import dialogs.GameExitDialog
import extensions.updatePaddings
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.util.ConfigUtils
import dimensions.toPx
import com.solvarel.dmvno.navigation.Navigator
import display.WindowHelper

class GameWebViewActivity : BaseActivity() {

    /**
     * setupGame forces portrait orientation when the game URL contains this substring.
     */
    private val portraitMarker = "notsoizi"
    /**
     * setupGame adds vertical padding when the URL contains this substring and not the portrait
     * one.
     */
    private val flowManiaMarker = "flow-mania"

    /**
     * True only after a page other than about:blank has finished. Each page start and
     * showErrorView clear it, and onResume reloads the game while it is false.
     */
    private var pageLoaded: Boolean = false

    private lateinit var webView: WebView
    private lateinit var backButton: Button
    private lateinit var refresh: TextView

    /**
     * The button is visible only in landscape, where applyOrientation hides the action bar.
     * Tapping it asks for confirmation instead of closing the screen.
     */
    private fun initBackButton() {
        backButton = findViewById(R.id.backButton)
        backButton.setOnClickListener { showExitDialog() }
    }

    private fun setupToolbar() {

        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar

        // A missing PROCESS_TITLE extra sets null, which TextView shows as empty text.
        val title: TextView = findViewById(R.id.title)
        title.text = intent.getStringExtra("PROCESS_TITLE")

        setSupportActionBar(toolbar)
        // Enabling home-as-up produces the android.R.id.home item, which onOptionsItemSelected
        // turns into the exit dialog.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun initWebView() {
        webView = findViewById(R.id.webView)
    }

    private fun initRefresh() {
        refresh = findViewById(R.id.tvRefresh)
        // Refresh reloads the URL extra directly, whatever the value of pageLoaded.
        refresh.setOnClickListener {
            loadGame()
        }
    }

    /**
     * Installs a fresh client on every call. It returns early without touching the WebView when
     * the URL extra is missing or empty.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadGame() {
        val url = intent?.getStringExtra("URL")
        if (url.isNullOrEmpty()) return
        webView.webViewClient = object : WebViewClient() {
            // Every navigation stays inside this WebView instead of opening another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            // about:blank is excluded so that the blank page loaded by showErrorView does not
            // count as a loaded game.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!url.equals("about:blank"))
                    pageLoaded = true
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageLoaded = false
                super.onPageStarted(view, url, favicon)
            }

            // Main-frame name-resolution and timeout errors always open the error screen. A
            // disconnect opens it only before a page has finished loading; after that the default
            // handling applies.
            @TargetApi(android.os.Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                req: WebResourceRequest?,
                rerr: WebResourceError?
            ) {
                if (req?.isForMainFrame == false) return super.onReceivedError(view, req, rerr)
                when (rerr?.description) {
                    "net::ERR_NAME_NOT_RESOLVED", "net::ERR_TIMED_OUT", "net::ERR_CONNECTION_TIMED_OUT" -> showErrorView()
                    "net::ERR_INTERNET_DISCONNECTED" -> if (pageLoaded.not()) showErrorView()
                    else super.onReceivedError(view, req, rerr)
                    else -> super.onReceivedError(view, req, rerr)
                }
            }

            // The older overload, reached on platform versions where the request-based one is not
            // called, applies the same description rules.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                when {
                    description.equals("net::ERR_NAME_NOT_RESOLVED") -> showErrorView()
                    description.equals("net::ERR_TIMED_OUT") -> showErrorView()
                    description.equals("net::ERR_CONNECTION_TIMED_OUT") -> showErrorView()
                    description.equals("net::ERR_INTERNET_DISCONNECTED") -> if (!pageLoaded) {
                        showErrorView()
                    } else {
                        super.onReceivedError(
                            view,
                            errorCode,
                            description,
                            failingUrl
                        )
                    }
                    else -> super.onReceivedError(
                        view,
                        errorCode,
                        description,
                        failingUrl
                    )
                }
            }
        }
        webView.loadUrl(url)
        // JavaScript, content access, DOM storage and a wide viewport are enabled for the game
        // page.
        webView.settings.javaScriptEnabled = true
        webView.settings.allowContentAccess = true

        webView.settings.domStorageEnabled = true
        webView.settings.useWideViewPort = true
    }

    /**
     * The bundle tells the error screen which refresh action to offer. Clearing the flag
     * afterwards makes onResume reload the game when the user comes back.
     */
    private fun showErrorView() {
        val bundle = Bundle()
        bundle.putString("REFRESH_ACTION", "GAMES_SHOWCASE")
        Navigator.navigate(
            this,
            "ERROR_VIEW",
            ChannelResolver.resolve(this, "ERROR_VIEW"),
            bundle
        )
        // Loading about:blank stops the game, and its finish event does not set pageLoaded.
        webView.loadUrl("about:blank")
        pageLoaded = false
    }

    private fun showExitDialog() =
        GameExitDialog().show(supportFragmentManager, "gameExitDialog")

    /**
     * Any value other than landscape, including undefined, shows the action bar and hides the back
     * button.
     */
    private fun applyOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                backButton.visibility = View.VISIBLE
                supportActionBar?.hide()
            }

            else -> {
                backButton.visibility = View.GONE
                supportActionBar?.show()
            }
        }
    }

    /**
     * Runs after initWebView because it touches webView. For example, a URL containing "notsoizi"
     * locks the screen to portrait. One containing only "flow-mania" gets 35 dp of padding,
     * converted to pixels, at the top and bottom. If the URL contains both, the portrait check
     * wins.
     */
    fun setupGame(gameUrl: String) {
        if (gameUrl.contains(portraitMarker))
            setPortrait()
        else if (gameUrl.contains(flowManiaMarker)) {
            webView.updatePaddings(
                top = 35.toPx(),
                bottom = 35.toPx()
            )
            // Forces a new layout pass so the changed paddings take effect.
            webView.requestLayout()
        }
    }

    fun setPortrait() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Showing a dialog fragment can throw IllegalStateException once instance state has been
     * saved. In that case the screen is closed through Navigator instead.
     */
    override fun onBackPressed() {
        try {
            DMVNOApp.hideKeyboard(this, findViewById(R.id.webView))
            showExitDialog()
        } catch (e: IllegalStateException) {
            Navigator.close(this)
        }
    }

    /**
     * Keeps the back button and toolbar in step whenever a rotation is delivered to the running
     * activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * Views are bound before applyOrientation and setupGame use them. Loading the page is left to
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_webview)
        val url = intent.getStringExtra("URL")
        WindowHelper.fullscreen(this)
        setupToolbar()
        initBackButton()
        applyOrientation(resources.configuration.orientation)
        initRefresh()
        initWebView()
        // A null URL becomes an empty string, which matches neither marker.
        setupGame(url ?: "")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showExitDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the same USER_TYPE check as onResume, so the timer is paused only for users for whom it
     * was started.
     */
    override fun onPause() {
        super.onPause()
        if (ConfigUtils.getString(this, "USER_TYPE")
            .let { it != null && it != "UNAUTHORIZED" }
        ) HubBonusService.pauseTimerService(applicationContext)
    }

    override fun onResume() {
        super.onResume()

        // The first resume after creation loads the game. Later resumes reload only if no page has
        // finished or an error has cleared the flag, so a running game is not restarted.
        if (!pageLoaded) loadGame()
        if (ConfigUtils.getString(this, "USER_TYPE")
            .let { it != null && it != "UNAUTHORIZED" }
        ) HubBonusService.startTimerService(applicationContext)
    }
}
