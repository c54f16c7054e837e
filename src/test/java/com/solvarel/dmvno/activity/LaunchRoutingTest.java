/*
 * Checks where launch routing sends the user. Two tests launch the app with a session that is
 * signed in, or made stale, and expect onboarding. The rest call LaunchScreenViewModel's response
 * handlers directly with a built offers error or order, then read the next started activity from
 * the application's shadow. The order table pairs each stage and delivery type with the host
 * activity, the form name and one extra the form data must carry.
 */
package com.solvarel.dmvno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.model.offer.OfferData;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.viewmodel.LaunchScreenViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** The launch's routing rules: each account state, and each order stage with its remaps. */
public class LaunchRoutingTest extends AppTest {

    @Test
    public void signedUpWithoutOrderShowsOnboarding() {
        signIn("77015550123");
        app.launch(null);
        assertEquals(OnBoardingActivity.class, app.settle(15_000, 2_000).getClass());
    }

    @Test
    public void refusedSessionShowsOnboarding() {
        signIn("77011234567");
        // Overwriting the stored refresh token with a value the backend refuses makes the launch
        // fall back to onboarding.
        prefs().edit().putString("REFRESH_TOKEN", "expired").commit();
        app.launch(null);
        assertEquals(OnBoardingActivity.class, app.settle(15_000, 2_000).getClass());
    }

    @Test
    public void offersFailingWithStoredDashboardStateOpensPersonalArea() {
        Application context = RuntimeEnvironment.getApplication();
        // The state is stored with commit rather than apply, so it is written synchronously before
        // the view model is built and handles the response.
        prefs().edit().putString("STATE", "DASHBOARD").commit();
        LaunchScreenViewModel launch = new LaunchScreenViewModel(context);
        // An OfferData carrying an IOException makes the offers request fail; with DASHBOARD
        // stored, the handler still starts the personal area.
        launch.handleOffersResponse(context, new OfferData(new IOException("offline")));
        Intent next = shadowOf(context).getNextStartedActivity();
        assertEquals(PersonalAreaActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void orderStagesOpenTheirForms() {
        // stage, delivery type -> host activity, form, extra set for it
        Object[][] table = {
                {"OFFERS", "COURIER", SignUpActivity.class, "NUMBER_TYPE", null},
                {"ACCOUNT_INFO", "HAS_ESIM", ProcessActivity.class, "ESIM_DESCRIPTION", "CHAT_OPEN"},
                {"ACCOUNT_INFO", "COURIER", SignUpActivity.class, "PRE_SIM", "CHAT_OPEN"},
                {"DELIVERY_INFO", "COURIER", SignUpActivity.class, "DELIVERY_INFO", "CHANGE_ORDER"},
                {"ACTIVATION", "HAS_SIM", SignUpActivity.class, "ACTIVATION", "CHAT_OPEN"},
                {"SIM_INFO", null, SignUpActivity.class, "SIM_INFO", "SIM_REPLACE_CASE"},
                {"DELIVERY_STATUS", "SELF_DELIVERY", SignUpActivity.class, "DELIVERY_STATUS", null},
        };
        Application context = RuntimeEnvironment.getApplication();
        LaunchScreenViewModel launch = new LaunchScreenViewModel(context);
        for (Object[] row : table) {
            // One view model instance handles every row in turn; each started intent is popped
            // from the shadow's queue, so the next row reads its own intent.
            launch.handleOrderResponse(context, order((String) row[0], (String) row[1]));
            Intent next = shadowOf(context).getNextStartedActivity();
            String stage = row[0] + "/" + row[1];
            assertEquals(stage, ((Class<?>) row[2]).getName(), next.getComponent().getClassName());
            assertEquals(stage, row[3], next.getStringExtra("FORM_NAME"));
            Bundle data = next.getBundleExtra("FORM_DATA");
            assertEquals(stage, "77015550123", data.getString("PHONE"));
            assertEquals(stage, "REGISTRATION_ROUTER", data.getString("ROUTER_NAME"));
            // Only the extra named in the last column is checked, and null means none.
            // CHANGE_ORDER is read with a default of true, so a missing extra fails the false
            // check.
            if ("CHAT_OPEN".equals(row[4])) assertEquals(stage, true, data.getBoolean("CHAT_OPEN"));
            if ("CHANGE_ORDER".equals(row[4])) assertEquals(stage, false, data.getBoolean("CHANGE_ORDER", true));
            if ("SIM_REPLACE_CASE".equals(row[4])) assertEquals(stage, "RECEIVER", data.getString("SIM_REPLACE_CASE"));
        }
        // An order without a stage leads nowhere.
        launch.handleOrderResponse(context, order(null, "COURIER"));
        // Popping returns null here because handling an order with no stage started nothing.
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    private static Order order(String stage, String deliveryType) {
        // The stage goes under the username key, and each null argument leaves its key out; for
        // example, order(null, "COURIER") gives only the id, phone number, empty offers and
        // deliveryType.
        String json = "{\"id\":7,\"phoneNumber\":\"77015550123\",\"offers\":[]"
                + (stage == null ? "" : ",\"username\":\"" + stage + "\"")
                + (deliveryType == null ? "" : ",\"deliveryType\":\"" + deliveryType + "\"") + "}";
        return new Gson().fromJson(json, Order.class);
    }
}
