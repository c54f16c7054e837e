/*
 * Drives the tariff constructor through the ScreenTest helpers and checks three outcomes: where
 * the next button leads, which offers the resulting order holds, and the sums shown while rows are
 * picked. When the user is signed out, the offers travel inside the login intent's REQUEST bundle
 * as a JSON string. When signed in, they are read back from the test backend's order-builder
 * endpoint, using the ORDER_ID the app saved in prefs. The sums test compares displayed text
 * against totals worked out from the preselected offer and the tapped rows.
 */
package com.solvarel.dmvno.services.constructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvarel.dmvno.activity.LoginActivity;
import com.solvarel.dmvno.activity.OnBoardingActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.fragment.order.OrderChooseNumberTypeFragment;
import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

/** Building a tariff in the constructor and starting the order. */
public class ServicesConstructorTest extends ScreenTest {

    private String month() {
        // Taken from the app's resources, so the subscription sums match whatever suffix the
        // current locale shows rather than a literal.
        return app.current().getString(R.string.tenge_in_month);
    }

    @Test
    public void signedOutBuildsATariffAndGoesOnToLogin() {
        app.launch(null);
        // The on-boarding check only runs once launching has settled, since the first screen comes
        // up after startup work.
        app.settle(20_000, 3_000);
        assertTrue(app.describe(), app.current() instanceof OnBoardingActivity);
        tap(R.id.create);
        assertTrue(app.describe().contains(ServicesConstructorFragment.class.getName()));

        // No calls row is tapped, so the preselected 100 min stays in the offer list, which is why
        // voice-100 appears below.
        tap(row(R.id.rvInternetServices, "5 GB"));
        tap(row(R.id.rvSMSServices, "200 SMS"));
        tap(row(R.id.rvSubscriptionServices, "Caller ID"));
        tap(R.id.btnNext);

        assertTrue(app.describe(), app.current() instanceof LoginActivity);
        // The signed-out choice is handed to login as a bundle extra whose REQUEST string holds a
        // JSON object with an offers array of ids.
        Bundle request = app.current().getIntent().getBundleExtra("REQUEST");
        JsonArray offers = JsonParser.parseString(request.getString("REQUEST")).getAsJsonObject().getAsJsonArray("offers");
        // The ids come out as data, voice, sms, then subscriptions: 5 GB, the untouched 100 min,
        // 200 SMS and Caller ID.
        assertEquals("[\"data-5\",\"voice-100\",\"sms-200\",\"svc-callerid\"]", offers.toString());
        assertEquals("create", app.current().getIntent().getStringExtra("TYPE"));
    }

    @Test
    public void signedInNewNumberCreatesTheOrderAndAsksForTheNumberType() {
        // Starting the NEW_NUMBER process and pressing next puts the constructor inside
        // SignUpActivity, where the promo-code button stays hidden.
        signIn(SUBSCRIBER);
        process("NEW_NUMBER", new Bundle());
        tap(R.id.next);
        assertTrue(app.current() instanceof SignUpActivity);
        assertFalse(shown(R.id.btnEnterPromoCode));

        tap(row(R.id.rvCallsServices, "300 min"));
        tap(row(R.id.rvSubscriptionServices, "International calls"));
        // The host is kept by reference so the identity check after next can tell staying in it
        // apart from a new activity.
        android.app.Activity building = app.current();
        tap(R.id.btnNext);

        // A new order goes on to the number choice in the same sign-up host.
        assertTrue(building == app.current());
        assertTrue(app.describe(), app.describe().contains(OrderChooseNumberTypeFragment.class.getName()));
        // A missing id reads as -1, and the order-builder lookup below then fails rather than
        // passing by chance.
        int orderId = prefs().getInt("ORDER_ID", -1);
        JsonObject order = json("api", "account/" + SUBSCRIBER + "/order-builder/" + orderId).getAsJsonObject();
        java.util.List<String> offers = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement o : order.getAsJsonArray("offers")) offers.add(o.getAsJsonObject().get("id").getAsString());
        // 15 GB and 50 SMS are the offer's preselection, while 300 min and international calls
        // come from the two taps.
        assertEquals(java.util.Arrays.asList("data-15", "voice-300", "sms-50", "svc-intl"), offers);
    }

    @Test
    public void changingTheOrderUpdatesItAndAsksForTheNumberTypeAgain() {
        signIn(SUBSCRIBER);
        process("NEW_NUMBER", new Bundle());
        tap(R.id.next);
        // Pressing next with nothing changed creates the order from the preselection alone, giving
        // the id that the change must keep.
        tap(R.id.btnNext);
        int orderId = prefs().getInt("ORDER_ID", -1);

        // The order review's "change" (OrderStatusInfoViewModel.handleChangeOrderClick) reopens
        // the constructor in the sign-up host with the change flag set.
        prefs().edit().putBoolean("NUMBER_CHANGE_CASE", true).apply();
        // The OFFERS form is opened with VISIBILITY set to GONE, the same route the review's
        // change takes.
        com.solvarel.dmvno.util.navigation.FragmentLauncher.Companion.openSignUpFragment(app.current(), "OFFERS", bundle("VISIBILITY", "GONE"));
        app.settle(10_000, 1_500);
        tap(row(R.id.rvSMSServices, "200 SMS"));
        android.app.Activity changing = app.current();
        tap(R.id.btnNext);

        // An updated order starts the number choice afresh, in a new sign-up task.
        assertTrue(changing != app.current());
        // The id is unchanged and the account still has a single order, so the change updated the
        // existing order instead of adding one.
        assertEquals(orderId, prefs().getInt("ORDER_ID", -1));
        assertEquals(1, json("api", "account/" + SUBSCRIBER + "/order-builder").getAsJsonArray().size());
        JsonObject order = json("api", "account/" + SUBSCRIBER + "/order-builder/" + orderId).getAsJsonObject();
        java.util.List<String> offers = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement o : order.getAsJsonArray("offers")) offers.add(o.getAsJsonObject().get("id").getAsString());
        // 200 SMS replaces the preselected 50, and the other kinds keep 15 GB and 100 min, with no
        // subscription attached.
        assertEquals(java.util.Arrays.asList("data-15", "voice-100", "sms-200"), offers);
        assertTrue(app.describe(), app.describe().contains(OrderChooseNumberTypeFragment.class.getName()));
        // Leaving the constructor out of the description shows the new task did not keep it
        // beneath the number choice.
        assertFalse(app.describe().contains(ServicesConstructorFragment.class.getName()));
    }

    @Test
    public void sumsFollowTheSelection() {
        signUp("OFFERS", new Bundle());
        // The offer preselects 15 GB (1990), 100 min (490) and 50 SMS (190), no subscription.
        assertEquals("2670 \u20B8", text(R.id.tvBundlesSum));
        assertEquals("0 " + month(), text(R.id.tvSubscriptionsSum));
        // The total is the bundles plus the subscriptions: 2670 + 0.
        assertEquals("2670 \u20B8", text(R.id.tvTotalSum));

        tap(row(R.id.rvInternetServices, "Unlimited"));
        tap(row(R.id.rvSubscriptionServices, "Family group"));
        tap(row(R.id.rvSubscriptionServices, "International calls"));
        // Unlimited takes the place of 15 GB, so it costs 4670 - 490 - 190 = 3990, and the two
        // subscriptions add up to 780.
        assertEquals("4670 \u20B8", text(R.id.tvBundlesSum));
        assertEquals("780 " + month(), text(R.id.tvSubscriptionsSum));
        // 4670 + 780 = 5450.
        assertEquals("5450 \u20B8", text(R.id.tvTotalSum));

        // A second tap switches a subscription off again; one bundle of a kind is active at a time.
        tap(row(R.id.rvSubscriptionServices, "Family group"));
        // Tapping the active Unlimited a second time leaves it selected, so the bundles sum stays
        // at 4670 while Family group drops out.
        tap(row(R.id.rvInternetServices, "Unlimited"));
        assertEquals("4670 \u20B8", text(R.id.tvBundlesSum));
        // Only International calls remains, at 290, which makes Family group 780 - 290 = 490. The
        // total is 4670 + 290 = 4960.
        assertEquals("290 " + month(), text(R.id.tvSubscriptionsSum));
        assertEquals("4960 \u20B8", text(R.id.tvTotalSum));
        assertEquals("Unlimited", active(R.id.rvInternetServices));
        assertEquals("100 min", active(R.id.rvCallsServices));
    }

    /** The bundle shown active (white title on the highlighted card) in a carousel; one at most. */
    private String active(int listId) {
        String found = null;
        for (View row : rows(listId)) {
            android.widget.TextView title = row.findViewById(R.id.tvTitle);
            // The active card is recognised only by its title being white. No selection flag is
            // read.
            if (title.getCurrentTextColor() == android.graphics.Color.WHITE) {
                // A second white title fails the test at this point, which is what enforces the
                // one-at-most rule.
                assertEquals(null, found);
                found = String.valueOf(title.getText());
            }
        }
        // Null when no card in the carousel is highlighted.
        return found;
    }
}
