/*
 * Shows a coverage map web page in a WebView, with the configured app language passed as a query
 * parameter. If coarse location permission is missing, it asks for it after the page has started
 * loading. It shows a message when the permission is still not granted once the result comes back.
 * onCreateView must assign url before setupWebView runs, because loadUrl reads that lateinit
 * field.
 */
package com.solvarel.dmvno.fragment.coverage

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.solvarel.izi.R
import web.CoverageWebViewClient
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.DialogUtils
import com.solvarel.dmvno.fragment.base.BaseFragment

class CoverageMapFragment : BaseFragment() {
    private lateinit var language: String
    private lateinit var url: String

    companion object Factory {
        fun newInstance(bundle: Bundle?): CoverageMapFragment {
            return CoverageMapFragment()
                .apply {
                    arguments = bundle
                }
        }
    }

    private fun setupWebView(view: View) {
        // JavaScript and DOM storage are on so the map page can run, and wide viewport with
        // overview mode zooms the page out to the screen width.
        with(view.findViewById(R.id.webview) as WebView) {
            this.settings.loadWithOverviewMode = true
            this.settings.useWideViewPort = true
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            this.settings.loadsImagesAutomatically = true

            this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            this.webViewClient = CoverageWebViewClient(baseContext)

            this.loadUrl(url)
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(baseContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result handler ignores requestCode and grantResults and checks the current
        // permission state again, so any permission result delivered to this fragment can show the
        // message.
        if (!hasLocationPermission()) {
            DialogUtils.showMessage(baseContext,
                    getString(R.string.dialog_contacts_message)
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_coverage_map, container, false)
        language = ConfigUtils.getLanguage(baseContext)

        // With language "en", for example, the query ends in "?lang=en". This assignment has to
        // come before setupWebView, or reading the uninitialized url would throw.
        url = "https://map.example?lang=" + ConfigUtils.getLanguage(baseContext)

        Log.d("***", url)
        setupWebView(view)
        // The permission request runs after loadUrl has started, so loading the page never waits
        // for the user's answer.
        if (!hasLocationPermission()) {
            requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                    97
            )
        }

        return view
    }
}
