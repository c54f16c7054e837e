/*
 * Signs in, launches the app through the coverage link and checks that the top screen is
 * CoverageMapFragment, that its WebView loaded the content host with JavaScript on, and that both
 * location permissions were requested.
 */
package com.solvarel.dmvno.fragment.more

import android.Manifest
import android.webkit.WebView
import backend.Backend
import com.solvarel.dmvno.AppTest
import com.solvarel.izi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The coverage map page, opened by its link. */
class CoverageMapTest : AppTest() {

    @Test
    fun coverageLinkOpensTheMapPageAndAsksForLocation() {
        signIn("77011234567")
        app.launch("https://links.example/coverage")
        app.settle(10000, 2000)

        assertTrue(app.describe(), app.describe().endsWith(CoverageMapFragment::class.java.name))
        val page = app.current().findViewById<WebView>(R.id.webview)
        // The page loads the content host given by Backend.host, not the link it was opened with.
        assertEquals(Backend.host("content"), shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.javaScriptEnabled)
        // Both sides are compared as sets, so the order of the requested permissions does not
        // matter.
        assertEquals(setOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            shadowOf(app.current()).lastRequestedPermission.requestedPermissions.toSet())
    }
}
