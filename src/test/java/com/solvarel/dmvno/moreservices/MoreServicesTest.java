/*
 * Opens the More tab through the ScreenTest helpers, both in the personal area of a signed-in
 * subscriber and in the sign-up host, and checks the header, the extra-services list and the form
 * each row opens. A signed-in user gets five services in a fixed order. The sign-up host shows
 * only the coverage map under the generic title. Two tests look at the sign-up host's tab
 * fragments: after switching tabs only the More wrapper stays visible, and after recreation both
 * wrappers remain and back returns to the first tab.
 */
package com.solvarel.dmvno.moreservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.manager.FragmentWrapper;
import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The More tab, its profile header and the extra-services list. */
public class MoreServicesTest extends ScreenTest {

    /**
     * Each row's title is taken as its first non-empty text in layout order.
     */
    private List<String> titles() {
        List<String> out = new ArrayList<>();
        for (android.view.View row : rows(R.id.rvMoreServices)) out.add(texts(row).get(0));
        return out;
    }

    /**
     * Strings are resolved through the activity on top, so they match the language the screen
     * uses.
     */
    private String s(int id) {
        return app.current().getString(id);
    }

    @Test
    public void moreTabShowsProfileAndOpensEachLink() {
        personalArea(SUBSCRIBER);
        tab(R.id.action_settings);

        // Name and phone come from the seeded profile; the phone is shown with spaces and a dash.
        assertEquals("Daniyar Serikuly Akhmetov", text(R.id.tvName));
        assertEquals("+7 701 987-65-43", text(R.id.tvPhone));
        assertEquals(Arrays.asList(s(R.string.extra_service_my_data_title), s(R.string.extra_service_my_numbers_title),
                s(R.string.extra_service_coverage_map_title), s(R.string.extra_service_detailing_title),
                s(R.string.extra_service_inter_title)), titles());

        // Each pair holds a row title and the FORM_NAME the process host must show after that row
        // is tapped.
        String[][] links = {
                {s(R.string.extra_service_my_data_title), "PROFILE"},
                {s(R.string.extra_service_my_numbers_title), "NUMBER_MANAGEMENT"},
                {s(R.string.extra_service_coverage_map_title), "COVERAGE_MAP"},
                {s(R.string.extra_service_detailing_title), "DETAILING_PIE_CHART"},
                {s(R.string.extra_service_inter_title), "ROAMING_COUNTRIES"}};
        for (String[] link : links) {
            tap(row(R.id.rvMoreServices, link[0]));
            // The row title serves as the assertion message, so a failure names the row.
            assertEquals(link[0], link[1], form());
            // The opened form is closed, and the app settles back to the More tab before the next
            // row is looked up.
            app.current().finish();
            app.settle(3_000, 500);
        }
    }

    @Test
    public void signUpMoreTabOffersCoverageOnly() {
        // Form "OFFERS" with empty data, as the sign-up navigation opens it.
        signUp("OFFERS", new Bundle());
        tab(R.id.action_settings);

        // With no profile, the header shows the generic More title and no settings icon.
        assertEquals(s(R.string.more), text(R.id.tvName));
        assertFalse(shown(R.id.ivSettings));
        assertEquals(Arrays.asList(s(R.string.extra_service_coverage_map_title)), titles());
        tap(row(R.id.rvMoreServices, s(R.string.extra_service_coverage_map_title)));
        assertEquals("COVERAGE_MAP", form());
    }

    @Test
    public void signUpMoreTabOpenedAfterReturningToTheFirstTabIsTheOnlyTabShown() {
        SignUpActivity host = (SignUpActivity) signUp("OFFERS", new Bundle());
        // Visiting FAQ, then the first tab, then More, checks that tabs shown earlier end up
        // hidden.
        tab(R.id.action_faq);
        tab(R.id.main);
        tab(R.id.action_settings);

        List<String> shownTabs = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            // Only tab wrappers count; their tag is the class name of the fragment they hold.
            if (f instanceof FragmentWrapper && !f.isHidden()) shownTabs.add(f.getTag());
        }
        assertEquals(Arrays.asList(MoreServicesFragment.class.getName()), shownTabs);
    }

    /** Rotated with two tabs open: one wrapper per tab still, and back still returns to the first tab. */
    @Test
    public void aRecreatedSignUpHostKeepsItsTabsAndTheirOrder() {
        // The intent is built here instead of through the signUp helper, because recreate needs
        // the ActivityController.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignUpActivity.class);
        intent.putExtra("FORM_NAME", "OFFERS");
        intent.putExtra("PROCESS_TITLE", "OFFERS");
        intent.putExtra("FORM_DATA", new Bundle());
        ActivityController<SignUpActivity> host = Robolectric.buildActivity(SignUpActivity.class, intent).setup();
        try {
            ((BottomNavigationView) host.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_faq);
            // Idling commits the tab switch before the activity is recreated.
            shadowOf(Looper.getMainLooper()).idle();
            host.recreate();
            shadowOf(Looper.getMainLooper()).idle();

            int wrappers = 0;
            for (Fragment f : host.get().getSupportFragmentManager().getFragments()) if (f instanceof FragmentWrapper) wrappers++;
            // Two wrappers: the first tab and FAQ, with no copies added by the recreation.
            assertEquals(2, wrappers);
            host.get().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Back on FAQ must switch tabs rather than finish the host.
            assertFalse(host.get().isFinishing());
            assertEquals(R.id.main, ((BottomNavigationView) host.get().findViewById(R.id.bottom_navigation)).getSelectedItemId());
        } finally {
            // Runs even when an assertion fails, so the activity does not outlive the test.
            host.pause().stop().destroy();
        }
    }
}
