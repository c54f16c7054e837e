/*
 * Covers the extra-services store in the personal area. State is arranged on the test backend
 * first (adding a service or enabling the family group), then the store tab is opened and its two
 * tabs are checked. Tab 0 lists available services and tab 1 lists connected ones, and only the
 * list of the selected tab is shown. Tapping a tile is expected to open a named process form, and
 * for available tiles the form data carries the tile's own texts. One test builds the on-boarding
 * dialog's arguments directly and passes them through Java serialization, which throws if any
 * object in them cannot be serialized.
 */
package com.solvarel.dmvno.services.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.dialog.StoreOnBoardingDialog;
import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.dmvno_domain.entities.services.ExtraService;
import com.solvarel.dmvno_domain.entities.services.PromoStore;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The extra-services store, its available and connected tabs. */
public class ServicesStoreTest extends ScreenTest {

    private List<String> titles(int listId) {
        List<String> out = new ArrayList<>();
        // Titles come back in the list's row order, so the list assertions also check ordering.
        for (View row : rows(listId)) out.add(String.valueOf(((android.widget.TextView) row.findViewById(R.id.tvTitle)).getText()));
        return out;
    }

    private void connect(String phone, String serviceId) {
        // The phone appears twice in the path, and anything other than HTTP 200 stops the test
        // before any screen is opened.
        assertEquals(200, call("api", "POST", "account/" + phone + "/" + phone + "/addservice", "{\"id\":\"" + serviceId + "\"}"));
    }

    @Test
    public void storeShowsBothTabsAndOpensAService() {
        // Roaming is connected beforehand so the connected tab has a tile to show.
        connect(SUBSCRIBER, "svc-roaming");
        personalArea(SUBSCRIBER);
        tab(R.id.action_store);

        assertEquals(Arrays.asList("Family group", "Invite friends"), titles(R.id.rvAvailableServices));
        // The connected list stays hidden until the second tab is selected.
        assertFalse(shown(R.id.rvConnectedServices));

        ((TabLayout) view(R.id.tlServicesTypes)).getTabAt(1).select();
        app.settle(2_000, 500);
        assertFalse(shown(R.id.rvAvailableServices));
        assertEquals(Arrays.asList("Roaming"), titles(R.id.rvConnectedServices));

        tap(row(R.id.rvConnectedServices, "Roaming"));
        assertEquals("ROAMING_DESCRIPTION", form());
    }

    @Test
    public void familyTileOfAGroupOwnerOpensTheGroup() {
        // Enabling the family group with a member makes the subscriber a group owner, and that is
        // the case in which the tile opens FAMILY_GROUP.
        assertEquals(200, call("mobile", "POST", "account/" + SUBSCRIBER + "/" + SUBSCRIBER + "/seb/enable", "{\"memberAccount\":\"77011234567\",\"nickname\":\"Dana\"}"));
        personalArea(SUBSCRIBER);
        tab(R.id.action_store);
        ((TabLayout) view(R.id.tlServicesTypes)).getTabAt(1).select();
        app.settle(2_000, 500);

        tap(row(R.id.rvConnectedServices, "Family group"));
        assertEquals("FAMILY_GROUP", form());
    }

    @Test
    public void availableServiceOpensItsFormWithTheTileTexts() {
        personalArea(SUBSCRIBER);
        tab(R.id.action_store);
        // On the available tab the connected-list placeholder is not shown, even though nothing is
        // connected.
        assertFalse(shown(R.id.tvConnectedServicesPlaceholder));

        tap(row(R.id.rvAvailableServices, "Invite friends"));

        assertEquals("INVITATION_PROMO_INFO", form());
        // The form data repeats the tile's name and description, with SIGN_UP false because the
        // form is opened from the signed-in store.
        Bundle data = ((ProcessActivity) app.current()).getFormData();
        assertEquals("Invite friends", data.getString("NAME"));
        assertEquals("Get a bonus for every friend who joins", data.getString("DESCRIPTION"));
        assertFalse(data.getBoolean("SIGN_UP"));
    }

    @Test
    public void onboardingArgumentsOfAServiceWithAPromoCanBeSaved() throws Exception {
        ExtraService service = new ExtraService("store", null);
        // A service carrying a promo is the case being covered, so PromoStore ends up among the
        // serialized objects.
        service.setPromo(new PromoStore());
        // The navigation view is built with the app theme wrapped around the application context,
        // since Material views need a themed context.
        BottomNavigationView nav = new BottomNavigationView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Bundle args = StoreOnBoardingDialog.Companion.newInstance(Collections.singletonList(service), nav).requireArguments();

        // Nothing is asserted: the test fails only if writeObject throws, and the bytes are
        // discarded.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(args.getSerializable("SERVICES"));
    }

    @Test
    public void tilesWithoutAScreenInThisAppAreLeftOut() {
        // The first subscriber has Wi-Fi connected, whose tile links to nothing this app opens.
        personalArea("77011234567");
        tab(R.id.action_store);
        ((TabLayout) view(R.id.tlServicesTypes)).getTabAt(1).select();
        app.settle(2_000, 500);

        // With the one connected tile filtered out, the list is empty and the placeholder is shown
        // instead.
        assertEquals(0, rows(R.id.rvConnectedServices).size());
        assertTrue(shown(R.id.tvConnectedServicesPlaceholder));
    }
}
