/*
 * Robolectric tests of GameWebViewActivity, opened through Navigator.openWeb as a showcase tap
 * would, with the first game URL from the games list for the account. One test follows the page
 * load and its padding, the switch to the error screen when the page itself fails, the reload on
 * return and the confirmation on back. The other shows that a failed sub-resource leaves the page
 * alone.
 */
package com.solvarel.dmvno.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.GameWebViewActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.dashboard.Ui;
import com.solvarel.dmvno.navigation.Navigator;
import com.solvarel.izi.R;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

/** A showcase game opens in the app's web screen; a lost connection shows the error screen, and back reloads it. */
public class GameWebViewTest extends AppTest {

    @Test
    public void gamePlaysInTheWebScreenReloadsAfterAnErrorAndAsksBeforeLeaving() {
        String url = firstGameUrl();
        Activity screen = openGame(url);
        assertEquals(GameWebViewActivity.class, screen.getClass());
        // The title passed to openWeb is shown as the screen's title.
        assertEquals("Flow Mania", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The flow-mania game gets 35 dp above and below it.
        assertEquals(Math.round(35 * screen.getResources().getDisplayMetrics().density), web.getPaddingTop());

        // This older onReceivedError form carries no request and stands for a failure of the page
        // itself.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        Activity error = app.settle(3000, 500);
        // The page failure blanks the web view and opens the error screen in a ProcessActivity.
        assertEquals(ProcessActivity.class, error.getClass());
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        // Finishing the error screen brings the game back in front, and it loads the game URL
        // again.
        error.finish();
        assertEquals(screen, app.settle(2000, 300));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // Back asks first, and the positive button of that dialog finishes the game screen.
        screen.onBackPressed();
        Ui.idle();
        Ui.tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailedImageOfTheGamePageLeavesTheGameRunning() {
        String url = firstGameUrl();
        Activity screen = openGame(url);
        WebView web = screen.findViewById(R.id.webView);
        // A request that is not for the main frame, as for an image on the page.
        WebResourceRequest image = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://cdn.example/logo.png"); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };

        // The request-aware overload with a sub-resource request keeps the same screen and loads
        // no blank page.
        shadowOf(web).getWebViewClient().onReceivedError(web, image, error);
        assertEquals(screen, app.settle(3000, 500));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    private static String firstGameUrl() {
        // Reads the games list for the account and takes the url of its first entry.
        JsonObject game = Ui.get("mobile", "account/77011234567/games").getAsJsonArray().get(0).getAsJsonObject();
        return game.get("url").getAsString();
    }

    /** Opens the game from the app's home in the web screen, as a showcase tap does. */
    private Activity openGame(String url) {
        app.launch(null);
        // The home activity that settles after launch is the one openWeb starts from.
        Navigator.INSTANCE.openWeb(app.settle(5000, 1000), "Flow Mania", url);
        return app.settle(3000, 500);
    }
}
