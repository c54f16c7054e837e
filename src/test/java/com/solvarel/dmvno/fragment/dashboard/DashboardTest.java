/*
 * Tests the personal area's balance dashboard and the screens it opens, checking both what the
 * views show and what the backend holds afterwards. Most tests sign in the main number through
 * openHome, then read views through view and count, and read backend state through dashboard and
 * connected. Actions such as buying a package, connecting or disabling a service, and switching
 * number go through taps and dialog buttons, and are checked against the api host. Two tests move
 * the default time zone so that the local time is near noon. They then rewrite the time stamp of
 * the stored dashboard copy to test when opening the screen reloads it.
 */
package com.solvarel.dmvno.fragment.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.viewmodel.dashboard.DashboardViewModel;
import com.solvarel.izi.R;

import com.solvarel.dmvno.data.RealmUtils;
import com.solvarel.dmvno.fragment.multiaccount.SubAccountsFragment;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.util.navigation.IntentNavigator;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.List;

/** The balance dashboard of the personal area and the bundle and service screens it opens. */
public class DashboardTest extends AppTest {
    private static final String PHONE = "77011234567";

    /**
     * Sign-in comes before the launch; the activity returned by settle is the one whose fragments
     * the tests search.
     */
    private Activity openHome() {
        signIn(PHONE);
        app.launch(null);
        return app.settle(8000, 1500);
    }

    /**
     * The phone appears twice in the path, as account and as line. The method is package-private
     * so that RechargeTest can read the balance too.
     */
    static JsonObject dashboard(String phone) {
        return Ui.get("api", "account/" + phone + "/" + phone + "/dashboard").getAsJsonObject();
    }

    /**
     * Ui.fragment returns null when no DashboardFragment is added, so this then fails with a
     * NullPointerException.
     */
    private static View view(Activity home) {
        return Ui.fragment(home, DashboardFragment.class).requireView();
    }

    /**
     * Reads the adapter's item count, so the list does not need to be laid out.
     */
    private static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    /**
     * Scans the backend's services for the id and returns its subscriptionStatus. For example,
     * connected("svc-wifi") is true until that service is disabled.
     */
    private static boolean connected(String serviceId) {
        for (JsonElement e : dashboard(PHONE).getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            if (serviceId.equals(s.get("id").getAsString())) return s.get("subscriptionStatus").getAsBoolean();
        }
        // A missing id fails the test here rather than reading as "not connected".
        throw new AssertionError("no service " + serviceId);
    }

    @Test
    public void dashboardShowsBalanceBundlesServicesAndOffers() {
        Activity home = openHome();
        assertEquals(PersonalAreaActivity.class, home.getClass());
        View v = view(home);
        JsonObject served = dashboard(PHONE);
        // The balance view's text must equal the English entry of balanceName from the same
        // response.
        assertEquals(served.getAsJsonObject("balanceName").get("en").getAsString(), ((TextView) v.findViewById(R.id.balance)).getText().toString());
        assertTrue(((TextView) v.findViewById(R.id.number)).getText().toString().contains(PHONE));
        assertEquals(served.getAsJsonArray("bundles").size(), count(v, R.id.recycler_view));
        // One service is connected, and the offers list shows the rest of the served services. For
        // example, with 4 services served, 3 offers are expected.
        assertEquals(1, count(v, R.id.connected_services_view));
        assertEquals(served.getAsJsonArray("services").size() - 1, count(v, R.id.offers_view));
        assertEquals(View.VISIBLE, v.findViewById(R.id.refill).getVisibility());
        // getGlobalVisibleRect is true only when part of the view is on screen, so both views must
        // actually be visible.
        assertTrue(v.findViewById(R.id.balance).getGlobalVisibleRect(new android.graphics.Rect()) && v.findViewById(R.id.number).getGlobalVisibleRect(new android.graphics.Rect()));
        // isShown is false when the view or any ancestor is not visible.
        assertFalse(v.findViewById(R.id.autoPayRun).isShown() || v.findViewById(R.id.family_layout).isShown());
    }

    @Test
    public void packageOfABundleIsBoughtFromItsScreen() {
        Activity home = openHome();
        // Taps the item_layout of the first bundle row, which opens that bundle's package screen.
        Ui.tapRow((RecyclerView) view(home).findViewById(R.id.recycler_view), 0, R.id.item_layout);
        Activity bundle = app.settle(3000, 500);
        DashboardServiceFragment packages = Ui.fragment(bundle, DashboardServiceFragment.class);
        assertNotNull(app.describe(), packages);
        RecyclerView list = packages.requireView().findViewById(R.id.recycler_view);
        // The first bundle is expected to offer 3 packages.
        assertEquals(3, list.getAdapter().getItemCount());

        Ui.tapRow(list, 0, 0);
        Activity details = app.settle(3000, 500);
        DashboardServiceDetailsFragment item = Ui.fragment(details, DashboardServiceDetailsFragment.class);
        assertNotNull(app.describe(), item);
        item.requireView().findViewById(R.id.buy).performClick();
        // The purchase runs only after the positive button of the confirmation dialog.
        Ui.tapDialog(DialogInterface.BUTTON_POSITIVE);
        app.settle(5000, 1500);

        // After the purchase the first bundle is data-5 and the balance drops from 2500 to 1510.
        assertEquals("data-5", dashboard(PHONE).getAsJsonArray("bundles").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(1510, dashboard(PHONE).get("balance").getAsInt());
        assertEquals(PersonalAreaActivity.class, app.current().getClass());
    }

    @Test
    public void bundleTheLineLacksOffersItsPackagesAtTheirPrice() {
        // The second line, which lacks an SMS bundle; it is signed in instead of PHONE.
        signIn("77019876543");
        app.launch(null);
        Activity home = app.settle(8000, 1500);
        // The third row is SMS, which this line has no bundle of.
        Ui.tapRow((RecyclerView) view(home).findViewById(R.id.recycler_view), 2, R.id.item_layout);
        Activity bundle = app.settle(3000, 500);
        DashboardServiceFragment packages = Ui.fragment(bundle, DashboardServiceFragment.class);
        assertNotNull(app.describe(), packages);

        Ui.tapRow((RecyclerView) packages.requireView().findViewById(R.id.recycler_view), 0, 0);
        DashboardServiceDetailsFragment item = Ui.fragment(app.settle(3000, 500), DashboardServiceDetailsFragment.class);
        String buy = ((TextView) item.requireView().findViewById(R.id.buy)).getText().toString();
        // The buy button must name a whole-number price in tenge.
        assertTrue(buy, buy.matches("Buy for [0-9]+ ₸"));
    }

    @Test
    public void offerIsConnectedFromTheDashboard() {
        Activity home = openHome();
        Ui.fragment(home, DashboardFragment.class);
        // A provider scoped to the fragment returns the DashboardViewModel already stored for it,
        // so the offer positions match the rows the fragment shows.
        DashboardViewModel model = new ViewModelProvider(Ui.fragment(home, DashboardFragment.class)).get(DashboardViewModel.class);
        List<Service> offers = model.getOffersList();
        // Walks to the row of svc-callerid; it runs past the end of the list with an
        // IndexOutOfBoundsException if that offer is absent.
        int position = 0;
        while (!"svc-callerid".equals(offers.get(position).getId())) position++;

        Ui.tapRow((RecyclerView) view(home).findViewById(R.id.offers_view), position, R.id.connect);
        Ui.tapDialog(DialogInterface.BUTTON_POSITIVE);
        app.settle(4000, 1500);

        assertTrue(connected("svc-callerid"));
        // Connecting takes 150 from the starting 2500 (2500 − 150 = 2350).
        assertEquals(2350, dashboard(PHONE).get("balance").getAsInt());
        // The same home activity's view shows the new balance without being reopened.
        assertEquals("2350 ₸", ((TextView) view(home).findViewById(R.id.balance)).getText().toString());
    }

    @Test
    public void connectedServiceIsDisabledFromItsScreen() {
        Activity home = openHome();
        // The single connected service row; its details screen is expected to be svc-wifi's.
        Ui.tapRow((RecyclerView) view(home).findViewById(R.id.connected_services_view), 0, R.id.item_layout);
        Activity details = app.settle(3000, 500);
        DashboardServiceDetailsFragment item = Ui.fragment(details, DashboardServiceDetailsFragment.class);
        assertNotNull(app.describe(), item);
        // A connected service shows no buy button, only the disable action.
        assertEquals(View.GONE, item.requireView().findViewById(R.id.buy).getVisibility());

        item.requireView().findViewById(R.id.tvDisable).performClick();
        Ui.tapDialog(DialogInterface.BUTTON_POSITIVE);
        app.settle(5000, 1500);

        assertFalse(connected("svc-wifi"));
        assertEquals(PersonalAreaActivity.class, app.current().getClass());
        // Read from the current activity, since disabling returns to a personal area.
        assertEquals(0, count(view(app.current()), R.id.connected_services_view));
    }

    @Test
    public void numberIsSwitchedInTheNumbersSheet() {
        String other = "77019876543";
        // Sets up a linked number on the backend. The main number requests it on the mobile host,
        // the test takes the id of the second entry in the other number's subaccount list, and the
        // other number confirms that id.
        Ui.post("mobile", "account/" + PHONE + "/subaccount/request", "{\"account\":\"" + other + "\",\"name\":\"Dad\"}");
        int id = Ui.get("api", "account/" + other + "/subaccount").getAsJsonArray().get(1).getAsJsonObject().get("id").getAsInt();
        Ui.post("api", "account/" + other + "/subaccount/confirm/" + id, "{}");
        Activity home = openHome();

        // Tapping the number opens the numbers sheet inside the same activity, so it is searched
        // in home.
        view(home).findViewById(R.id.number).performClick();
        Ui.idle();
        app.settle(3000, 1000);
        SubAccountsFragment sheet = Ui.fragment(home, SubAccountsFragment.class);
        RecyclerView numbers = sheet.requireView().findViewById(R.id.subaccounts_view);
        assertEquals(1, numbers.getAdapter().getItemCount());
        Ui.tapRow(numbers, 0, R.id.item_layout);
        // Tapping a linked number switches the account and brings back the personal area for it.
        Activity switched = app.settle(8000, 1500);

        assertEquals(PersonalAreaActivity.class, switched.getClass());
        View v = view(switched);
        assertTrue(((TextView) v.findViewById(R.id.number)).getText().toString().contains(other));
        // The other line's balance, showing that the dashboard was loaded for the switched number.
        assertEquals("800 ₸", ((TextView) v.findViewById(R.id.balance)).getText().toString());

        // the main number is the one to switch back to, and the sheet shows it
        v.findViewById(R.id.number).performClick();
        Ui.idle();
        app.settle(3000, 1000);
        // After the switch, the sheet lists the main number in orders_view rather than in
        // subaccounts_view.
        RecyclerView main = Ui.fragment(switched, SubAccountsFragment.class).requireView().findViewById(R.id.orders_view);
        assertEquals(1, main.getAdapter().getItemCount());
        // A positive height shows the row was laid out, not only counted by the adapter.
        assertTrue(main.getHeight() > 0);
    }

    /** A dashboard view made again leaves the hotspot SDK of its old view stopped. */
    @Test
    public void recreatedDashboardViewStopsTheHotspotSdkOfItsOldView() {
        // Detaching and attaching the fragment destroys its view and creates a new one.
        DashboardFragment dashboard = Ui.fragment(openHome(), DashboardFragment.class);
        dashboard.getParentFragmentManager().beginTransaction().detach(dashboard).commitNow();
        dashboard.getParentFragmentManager().beginTransaction().attach(dashboard).commitNow();
        // Exactly one receiver for supplicant state changes may remain; a second one would mean
        // the old view's SDK stayed registered.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)).count());
    }

    /** The dashboard reloads on opening only when the stored copy is 10 minutes old or more. */
    @Test
    public void storedDashboardIsShownUntilItIsOutdated() {
        // The rule compares times of day ("HH:mm"), so the test runs in a zone where it is about noon.
        TimeZone zone = TimeZone.getDefault();
        // The offset is noon minus the milliseconds since UTC midnight. For example, at 03:00 UTC
        // the offset is 43,200,000 − 10,800,000 = +9 h, so local time reads 12:00; at 18:00 UTC it
        // is −6 h. Near noon, moving ten minutes back or an hour forward stays within the same
        // day.
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 3_600_000L - System.currentTimeMillis() % 86_400_000L), "noon"));
        // The finally block restores the zone, so later tests see the usual default.
        try {
            outdatedAfterTenMinutes();
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** A stored copy from a later time of day was made on an earlier day, so it is outdated. */
    @Test
    public void storedDashboardFromALaterTimeOfDayIsOutdated() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone((int) (12 * 3_600_000L - System.currentTimeMillis() % 86_400_000L), "noon"));
        try {
            // Taken before the screen opens; one hour later than this is a later time of day than
            // the stored copy can hold.
            Calendar now = Calendar.getInstance();
            openHome();
            // Connecting directly on the backend changes the balance to 2350 without the app
            // knowing, so only a reload can show it.
            Ui.post("api", "account/" + PHONE + "/" + PHONE + "/addservice", "{\"id\":\"svc-callerid\"}");
            Realm realm = Realm.getDefaultInstance();
            DashboardInfo stored = RealmUtils.DashboardStore.loadDashboardInfo(realm);
            realm.close();
            now.add(Calendar.HOUR_OF_DAY, 1);
            // The stored time is written in HH:mm, the form the reload rule compares.
            stored.setCurrentTime(new SimpleDateFormat("HH:mm").format(now.getTime()));
            RealmUtils.DashboardStore.saveDashboardInfo(stored);
            // Reopens the personal area in a new task, so the dashboard is built from the stored
            // copy and its time.
            IntentNavigator.openPersonalAreaClearTask(app.current());
            // 2350 shows the copy was treated as outdated and reloaded.
            assertEquals("2350 ₸", ((TextView) view(app.settle(5000, 1500)).findViewById(R.id.balance)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Connects a service behind the app's back, then reopens the screen twice. The first reopen
     * still shows 2500 from the fresh stored copy. After the stored time is moved ten minutes
     * back, the second reopen shows the reloaded 2350.
     */
    private void outdatedAfterTenMinutes() {
        Calendar now = Calendar.getInstance();
        openHome();
        Ui.post("api", "account/" + PHONE + "/" + PHONE + "/addservice", "{\"id\":\"svc-callerid\"}");

        IntentNavigator.openPersonalAreaClearTask(app.current());
        assertEquals("2500 ₸", ((TextView) view(app.settle(5000, 1500)).findViewById(R.id.balance)).getText().toString());

        Realm realm = Realm.getDefaultInstance();
        DashboardInfo stored = RealmUtils.DashboardStore.loadDashboardInfo(realm);
        realm.close();
        // Exactly ten minutes back, the boundary at which the copy counts as outdated.
        now.add(Calendar.MINUTE, -10);
        stored.setCurrentTime(new SimpleDateFormat("HH:mm").format(now.getTime()));
        RealmUtils.DashboardStore.saveDashboardInfo(stored);
        IntentNavigator.openPersonalAreaClearTask(app.current());
        assertEquals("2350 ₸", ((TextView) view(app.settle(5000, 1500)).findViewById(R.id.balance)).getText().toString());
    }
}
