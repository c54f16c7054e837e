/*
 * Shows a web page in a WebView and asks for location access while it is on screen. onCreateView
 * reads the page address from the system property "dmvno.host.content", or a built-in default when
 * that property is unset, and then has bindWeb set up and load the WebView. If either coarse or
 * fine location is missing, it requests both at once. Android routes the answer back to
 * onRequestPermissionsResult, which checks the real state again and shows an error dialog if
 * access is still missing.
 */
package com.solvarel.dmvno.fragment.more

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.model2.PageWebViewClient
import com.solvarel.dmvno.util.AlertDialogs
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.izi.R

class CoverageMapFragment : BaseFragment() {

    private lateinit var language: String
    private lateinit var url: String

    companion object Instance {
        /**
         * Any bundle, including null, is attached unchanged as the fragment's arguments.
         */
        fun getInstance(args: Bundle?): CoverageMapFragment {
            val fragment = CoverageMapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Needs url to be set first, because it is lateinit and would throw here otherwise;
     * onCreateView assigns it before calling this.
     */
    private fun bindWeb(view: View) {
        val webView = view.findViewById(R.id.webview) as WebView
        val settings = webView.settings
        // Together with useWideViewPort, this lays the page out at its own viewport width and
        // zooms it out to fit the screen.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        // Enables page scripts and the page's local and session storage.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadsImagesAutomatically = true

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        // With this client set, links the page opens are handled by PageWebViewClient rather than
        // the default browser handling.
        webView.webViewClient = PageWebViewClient()
        webView.loadUrl(url)
    }

    /**
     * Returns true only when both permissions are granted, so a user with just coarse access still
     * gets the request.
     */
    private fun isPermissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(baseContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(baseContext,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_coverage_map, container, false)
        language = SharedPrefs.getLanguage(baseContext)
        url = System.getProperty("dmvno.host.content", "https://coverage-map.example")
        Log.d("***", url)
        bindWeb(view)

        // Calling requestPermissions on the fragment itself makes the result arrive in this
        // fragment's onRequestPermissionsResult.
        if (!isPermissionsGranted()) {
            // You can directly ask for the permission.
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 97)
        }
        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Ignores requestCode and grantResults and reads the live permission state, so the dialog
        // appears whenever either permission is still missing.
        if (!isPermissionsGranted()) AlertDialogs.showError(baseContext,
                getString(R.string.dialog_contacts_message))
    }
}
