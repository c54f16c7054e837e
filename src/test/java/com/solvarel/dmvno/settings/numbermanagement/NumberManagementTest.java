/*
 * Checks the number-management menu for an owner account. The menu is reached either through the
 * more list of the settings tab or opened directly as a form. Rows are clicked by index and the
 * process form they open is checked. Row 5 depends on backend state: with no SIM order it opens
 * PRE_SIM, and with a SIM-type order at CONTACT_INFO it reopens that step. The last test detaches
 * and reattaches the menu fragment so its view is rebuilt, then checks that this alone reopens
 * nothing.
 */
package com.solvarel.dmvno.settings.numbermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvarel.dmvno.accounts.MultiAccountTest;
import com.solvarel.izi.R;

import org.junit.Test;

/** The number-management menu. */
public class NumberManagementTest extends MultiAccountTest {

    @Test
    public void itemsOpenTheirFormsAndSimReplacementItsStage() {
        signIn(OWNER);
        app.launch(null);
        app.settle(15_000, 2_000);
        ((BottomNavigationView) app.current().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_settings);
        settle();
        // The second entry of the "more" list is https://links.example/number_management.
        eventually(() -> assertTrue(count(R.id.rvMoreServices) > 1));
        row(R.id.rvMoreServices, 1).performClick();
        settle();
        expectForm("NUMBER_MANAGEMENT");
        // The menu shows six entries.
        eventually(() -> assertEquals(6, count(R.id.rvSettings)));

        row(R.id.rvSettings, 1).performClick();
        settle();
        expectForm("ACCESS_TO_OTHERS");
        // Finishing the opened form returns to the menu, so the next row is clicked on the same
        // list.
        app.current().finish();
        settle();

        row(R.id.rvSettings, 5).performClick();
        settle();
        expectForm("PRE_SIM");
    }

    /** The number menu of an owner whose SIM replacement order stands at CONTACT_INFO. */
    private void openWithSimReplacementUnderWay() {
        // A SIM-type order at CONTACT_INFO is posted before sign-in, so it is in place when the
        // menu loads.
        post("api", "account/" + OWNER + "/order-builder", "{\"orderType\":\"SIM\",\"state\":\"CONTACT_INFO\"}");
        signIn(OWNER);
        open("NUMBER_MANAGEMENT", new Bundle());
        eventually(() -> assertEquals(6, count(R.id.rvSettings)));
    }

    @Test
    public void aSimReplacementUnderWayReopensItsStep() {
        openWithSimReplacementUnderWay();

        row(R.id.rvSettings, 5).performClick();
        settle();
        expectForm("CONTACT_INFO");
        // The reopened step is given SIM_REPLACE_CASE as RECEIVER in its form data.
        assertEquals("RECEIVER", app.current().getIntent().getBundleExtra("FORM_DATA").getString("SIM_REPLACE_CASE"));
    }

    @Test
    public void aRecreatedViewDoesNotReopenTheSimReplacementStep() {
        openWithSimReplacementUnderWay();
        row(R.id.rvSettings, 5).performClick();
        settle();
        expectForm("CONTACT_INFO");
        app.current().finish();
        settle();

        NumberManagementFragment menu = fragment(NumberManagementFragment.class);
        // Detaching and then attaching rebuilds the fragment's view while keeping the fragment
        // instance. Both commits run synchronously.
        menu.getParentFragmentManager().beginTransaction().detach(menu).commitNow();
        menu.getParentFragmentManager().beginTransaction().attach(menu).commitNow();
        settle();
        // Had the rebuilt view acted on the earlier state again, CONTACT_INFO would be showing
        // here instead of the menu.
        assertEquals("NUMBER_MANAGEMENT", form());
    }
}
