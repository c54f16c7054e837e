/*
 * Launches the app from its entry point and checks the activity reached once the app settles. The
 * cases are a fresh install, a stored session, an open order, a server that demands a newer app
 * version, and a link. Sessions and orders are set up beforehand through signIn and the purchase
 * repository against the test backend.
 */
package com.solvarel.dmvno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.repository2.PurchaseRepository;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Job 1: the launcher routes by the stored session, the server's answer and the link it was opened with. */
public class LaunchScreenTest extends AppTest {

    @Test
    public void freshInstallShowsOnboarding() {
        app.launch(null);
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(OnBoardingActivity.class, reached.getClass());
    }

    @Test
    public void storedSessionRefreshesTokenAndOpensPersonalArea() {
        signIn("77011234567");
        // The token is read before launch so the test can show that the launch replaced it.
        String before = prefs().getString("ACCESS_TOKEN", null);
        app.launch(null);
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(PersonalAreaActivity.class, reached.getClass());
        assertNotEquals(before, prefs().getString("ACCESS_TOKEN", null));
    }

    @Test
    public void openOrderResumesAtItsStage() {
        signIn("77015550123");
        // await waits for the order to be created, so the launch finds it.
        await(new PurchaseRepository(RuntimeEnvironment.getApplication())
                .getSubscription("77015550123", new OrderDraft(new String[]{"data-5"})));
        app.launch(null);
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(SignUpActivity.class, reached.getClass());
        // The order stands at OFFERS (its tariff is chosen): the flow goes on with the number type.
        assertEquals("NUMBER_TYPE", reached.getIntent().getStringExtra("FORM_NAME"));
    }

    @Test
    public void serverDemandingNewerAppShowsUpdateDialog() {
        signIn("77011234567");
        // The backend now requires version 125, so the launch stays on LaunchScreenActivity with
        // the update dialog instead of routing on.
        Backend.requireAndroidVersion(125);
        app.launch(null);
        Activity reached = app.settle(10_000, 2_000);
        assertEquals(LaunchScreenActivity.class, reached.getClass());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The dialog's message view must hold exactly the app's new_version_required string.
        assertEquals(reached.getString(R.string.new_version_required),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void linkOpensItsPage() {
        signIn("77011234567");
        app.launch("https://links.example/messages?id=1");
        Activity reached = app.settle(15_000, 2_000);
        // The messages tab opens the link's category (type 1) on a first start too.
        assertEquals(ProcessActivity.class, reached.getClass());
        assertEquals("NOTIFICATIONS", reached.getIntent().getStringExtra("FORM_NAME"));
        // The id from the link's query reaches the notifications form as the int extra ID inside
        // FORM_DATA.
        assertEquals(1, reached.getIntent().getBundleExtra("FORM_DATA").getInt("ID"));
    }
}
