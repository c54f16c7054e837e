/*
 * Checks the stored values that the start flow reads, through SharedPrefs on the Robolectric
 * application. The first test covers the defaults before anything is stored, what sign-in writes,
 * and the saving of the order id when a subscription order is created. The second sets the four
 * flow flags, launches the app, and expects each flag to read false afterwards.
 */
package com.solvarel.dmvno.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.repository2.PurchaseRepository;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The stored values the start flow reads (token, phone, state, order id) and their rules. */
public class SessionPrefsTest extends AppTest {

    @Test
    public void signInAndOrderStoreWhatTheLaunchReads() {
        Application context = RuntimeEnvironment.getApplication();
        // Nothing stored reads as "no session": an empty phone and order 0.
        assertEquals("", SharedPrefs.getString(context, "PHONE"));
        // A missing int reads as 0, not null.
        assertEquals(Integer.valueOf(0), SharedPrefs.getInt(context, "ORDER_ID"));

        signIn("77015550123");
        assertEquals("77015550123", SharedPrefs.getString(context, "PHONE"));
        assertNotEquals("", SharedPrefs.getString(context, "ACCESS_TOKEN"));
        assertNotEquals("", SharedPrefs.getString(context, "REFRESH_TOKEN"));
        // After sign-in STATE reads EMPTY.
        assertEquals("EMPTY", SharedPrefs.getString(context, "STATE"));

        // Creating an order from a one-offer draft saves the returned order's id as ORDER_ID.
        Order order = await(new PurchaseRepository(context).getSubscription("77015550123", new OrderDraft(new String[]{"data-5"})));
        assertEquals(order.getId(), SharedPrefs.getInt(context, "ORDER_ID"));
        // A null id leaves the stored one.
        SharedPrefs.setInt(context, "ORDER_ID", null);
        // Calling setInt with null keeps the earlier id rather than clearing it or storing 0.
        assertEquals(order.getId(), SharedPrefs.getInt(context, "ORDER_ID"));
    }

    @Test
    public void launchResetsTheFlowFlags() {
        for (String flag : new String[]{"NEW_NUMBER_CASE", "CHANGE_ERROR_NUMBER_CASE", "NUMBER_CHANGE_CASE", "CHANGE_PHONE_CASE"}) {
            // commit writes synchronously, so the flags are stored before the launch reads them.
            prefs().edit().putBoolean(flag, true).commit();
        }
        app.launch(null);
        for (String flag : new String[]{"NEW_NUMBER_CASE", "CHANGE_ERROR_NUMBER_CASE", "NUMBER_CHANGE_CASE", "CHANGE_PHONE_CASE"}) {
            // The flag name is the failure message, so a failing run names the flag that survived.
            assertFalse(flag, SharedPrefs.getBoolean(RuntimeEnvironment.getApplication(), flag));
        }
    }
}
