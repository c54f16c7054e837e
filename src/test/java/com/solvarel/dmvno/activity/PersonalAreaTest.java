/*
 * Signs the user in, launches into PersonalAreaActivity and checks which tab fragments are shown
 * or hidden. It also checks the bottom navigation's selected item and the app instance's getMsisdn
 * value, which the test expects to follow the tag of the shown screen. Links passed to launch are
 * checked by the tab or screen they open.
 */
package com.solvarel.dmvno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.faq.categories.FAQCategoriesFragment;
import com.solvarel.dmvno.fragment.chat.MessagesFragment;
import com.solvarel.dmvno.fragment.dashboard.DashboardFragment;
import com.solvarel.dmvno.fragment.dashboard.RechargeFragment;
import com.solvarel.dmvno.fragment.dashboard.Ui;
import com.solvarel.dmvno.moreservices.MoreServicesFragment;
import com.solvarel.dmvno.services.store.ServicesStoreFragment;
import com.solvarel.izi.R;

import org.junit.Test;

/** The personal area: its five tabs, back to the dashboard, and the page a link or push names. */
public class PersonalAreaTest extends AppTest {

    /**
     * Fails with the fragment type's simple name when the lookup gives null; otherwise it returns
     * the fragment so callers can test isHidden.
     */
    private static Fragment shown(Activity activity, Class<? extends Fragment> type) {
        Fragment f = Ui.fragment(activity, type);
        assertNotNull(type.getSimpleName(), f);
        return f;
    }

    @Test
    public void eachTabShowsItsScreenAndBackReturnsToTheDashboard() {
        signIn("77011234567");
        app.launch(null);
        Activity home = app.settle(8000, 1500);
        assertEquals(PersonalAreaActivity.class, home.getClass());
        assertFalse(shown(home, DashboardFragment.class).isHidden());
        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);

        // The three arrays run in parallel: index i pairs a menu id with its fragment type and its
        // tag.
        int[] ids = {R.id.action_store, R.id.action_notifications, R.id.action_faq, R.id.action_settings};
        Class<?>[] screens = {ServicesStoreFragment.class, MessagesFragment.class, FAQCategoriesFragment.class, MoreServicesFragment.class};
        String[] tags = {"STORE", "MESSAGES", "SUPPORT", "SETTINGS"};
        for (int i = 0; i < ids.length; i++) {
            tabs.setSelectedItemId(ids[i]);
            app.settle(1500, 500);
            for (Class<?> type : screens) {
                // Of the four fragment types, only the one for the selected tab may be visible,
                // and the rest must be hidden.
                assertEquals(type.getSimpleName(), type == screens[i], !shown(home, type.asSubclass(Fragment.class)).isHidden());
            }
            assertTrue(shown(home, DashboardFragment.class).isHidden());
            // The app-wide getMsisdn value follows the tag of the selected tab; for example, it is
            // STORE after selecting action_store.
            assertEquals(tags[i], DMVNOApp.Companion.getInstance().getMsisdn());
        }

        // Back from any tab returns to the dashboard tab instead of leaving the activity.
        home.onBackPressed();
        app.settle(1000, 300);
        assertFalse(shown(home, DashboardFragment.class).isHidden());
        assertEquals(R.id.action_dashboard, tabs.getSelectedItemId());
        assertEquals("DASHBOARD", DMVNOApp.Companion.getInstance().getMsisdn());
    }

    @Test
    public void linkedPageOpensItsTabOrScreen() {
        signIn("77011234567");
        app.launch("https://links.example/messages");
        Activity home = app.settle(8000, 1500);
        assertEquals(PersonalAreaActivity.class, home.getClass());
        assertFalse(shown(home, MessagesFragment.class).isHidden());
        assertEquals(R.id.action_notifications, ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).getSelectedItemId());

        // A second launch with the top-up link opens a ProcessActivity holding the recharge
        // fragment instead of a tab.
        app.launch("https://links.example/topup");
        Activity topUp = app.settle(8000, 1500);
        assertEquals(ProcessActivity.class, topUp.getClass());
        shown(topUp, RechargeFragment.class);
    }

    @Test
    public void consumptionLinkLeavesTheDashboardShownAndNamed() {
        signIn("77011234567");
        app.launch("https://links.example/consumption");
        Activity home = app.settle(8000, 1500);
        assertEquals(PersonalAreaActivity.class, home.getClass());
        // With the consumption link, the dashboard stays visible and the getMsisdn value stays
        // DASHBOARD.
        assertFalse(shown(home, DashboardFragment.class).isHidden());
        assertEquals("DASHBOARD", DMVNOApp.Companion.getInstance().getMsisdn());
    }
}
