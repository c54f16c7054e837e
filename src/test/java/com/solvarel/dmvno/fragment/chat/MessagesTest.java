/*
 * Tests the messages tab against the backend's notification list. Each test signs in one number
 * first. The first test reads the categories through the api host, opens the tab and checks the
 * badge and the row count. It then opens the first category and checks that the backend reports it
 * read afterwards. The second test starts the messages screen directly for a category the app
 * holds no copy of, and expects an empty list.
 */
package com.solvarel.dmvno.fragment.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.fragment.dashboard.Ui;
import com.solvarel.dmvno.fragment.roaming.Taps;
import com.solvarel.izi.R;

import org.junit.Test;

/** The messages tab: notification categories with the unread badge, and one category read. */
public class MessagesTest extends AppTest {
    private static final String PHONE = "77011234567";

    /**
     * Asks for the list in English; it is read once before the UI steps and again after, so the
     * unread count can be compared.
     */
    private static JsonObject notifications() {
        return Ui.post("api", "account/" + PHONE + "/v2/notifications", "{\"language\":\"EN\"}").getAsJsonObject();
    }

    @Test
    public void categoryIsReadAndMarkedRead() {
        JsonObject served = notifications();
        JsonObject first = served.getAsJsonArray("notifications").get(0).getAsJsonObject();
        // Precondition: the first category must start unread, or the final check for 0 would prove
        // nothing.
        assertTrue(first.get("unread").getAsInt() > 0);
        signIn(PHONE);
        app.launch(null);
        Activity home = app.settle(8000, 1500);
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        tabs.setSelectedItemId(R.id.action_notifications);
        app.settle(2000, 500);

        // The badge is checked by the child count of the tab's item view, which must be 3 while a
        // category is unread.
        assertEquals(3, ((ViewGroup) tabs.findViewById(R.id.action_notifications)).getChildCount());
        RecyclerView categories = Ui.fragment(home, MessagesFragment.class).requireView().findViewById(R.id.notifications_recycler_view);
        assertEquals(served.getAsJsonArray("notifications").size(), categories.getAdapter().getItemCount());
        // View id 0 makes tapRow click the whole row rather than a view inside it.
        Ui.tapRow(categories, 0, 0);
        Activity read = app.settle(4000, 1500);

        NotificationsFragment messages = Ui.fragment(read, NotificationsFragment.class);
        assertNotNull(app.describe(), messages);
        RecyclerView list = messages.requireView().findViewById(R.id.chat_view);
        assertEquals(first.getAsJsonArray("messages").size(), list.getAdapter().getItemCount());
        // A fresh request, so this reads the state after the category was opened in the app.
        assertEquals(0, notifications().getAsJsonArray("notifications").get(0).getAsJsonObject().get("unread").getAsInt());
    }

    @Test
    public void categoryNotStoredYetOpensEmpty() {
        signIn(PHONE);
        Bundle data = new Bundle();
        // A category id the test expects no stored copy for.
        data.putInt("ID", 99);
        // Starts the messages screen by form name with this bundle, skipping the tab and the
        // category list.
        app.start(Taps.INSTANCE.form("NOTIFICATIONS", data));
        Activity read = app.settle(4000, 1500);

        NotificationsFragment messages = Ui.fragment(read, NotificationsFragment.class);
        assertNotNull(app.describe(), messages);
        assertEquals(0, ((RecyclerView) messages.requireView().findViewById(R.id.chat_view)).getAdapter().getItemCount());
    }
}
