/*
 * Signs in a phone the backend has no number for, opens the tariff constructor from onboarding,
 * and enters promo codes in its bottom sheet. An accepted code closes the sheet, relabels the
 * promo button and travels with the order-builder request, which is read back from the backend. A
 * refused code keeps the sheet open with the generic error, which clears once the user types
 * again. The help button then opens the promo page on the content host.
 */
package com.solvarel.dmvno.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.solvarel.dmvno.promo.code.ReferralEnterCodeFragment;
import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

/** Entering a promo code in the constructor's bottom sheet. */
public class PromoCodeTest extends ScreenTest {
    /** A phone the backend does not know: it signs up without a number yet. */
    private static final String NEWCOMER = "77015550123";

    /** Onboarding's Create opens the constructor; its promo button opens the sheet. */
    private void openSheet() {
        signIn(NEWCOMER);
        app.launch(null);
        // Allows up to 20 s for the launch to settle on onboarding.
        app.settle(20_000, 3_000);
        tap(R.id.create);
        tap(R.id.btnEnterPromoCode);
        // The app's description serves as the message, so a failure shows what was open instead of
        // the sheet.
        assertTrue(app.describe(), app.describe().contains(ReferralEnterCodeFragment.class.getName()));
    }

    @Test
    public void appliedCodeGoesWithTheOrder() {
        openSheet();
        assertEquals("Build your own tariff", text(R.id.tvTitle));

        type(R.id.etPromoCode, "WELCOME");
        tap(R.id.btnApply);

        assertFalse(app.describe().contains(ReferralEnterCodeFragment.class.getName()));
        assertEquals(app.current().getString(R.string.promocode_applied), text(R.id.btnEnterPromoCode));
        tap(R.id.btnNext);
        // Orders are read back over HTTP, as stored by the backend for this account.
        JsonArray orders = json("api", "account/" + NEWCOMER + "/order-builder").getAsJsonArray();
        // Exactly one order, so the code was sent once.
        assertEquals(1, orders.size());
        assertEquals("WELCOME", orders.get(0).getAsJsonObject().get("promoCode").getAsString());
    }

    @Test
    public void rejectedCodeShowsAnErrorAndKeepsTheSheet() {
        openSheet();

        type(R.id.etPromoCode, "NOSUCHCODE");
        tap(R.id.btnApply);

        assertTrue(app.describe().contains(ReferralEnterCodeFragment.class.getName()));
        // A refused code shows the generic connection text, not a message from the server.
        assertEquals(app.current().getString(R.string.error_server_connecting), text(R.id.tvError));
        // Any new input hides the error.
        type(R.id.etPromoCode, "W");
        assertFalse(shown(R.id.tvError));

        // Help opens the offer's promo page.
        tapOnly(view(R.id.btnHelp));
        android.content.Intent help = nextIntent();
        assertEquals(backend.Backend.host("content") + "binaries/content/assets/docs/promo-en.html", help.getDataString());
    }
}
