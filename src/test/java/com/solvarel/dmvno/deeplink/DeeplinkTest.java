/*
 * Checks link routing in two ways. One test taps an entry of the More list in the signed-in
 * personal area and checks which ProcessActivity form opens. The other passes URLs straight to
 * DeeplinkRouter, collects the forms it hands to its callback and checks that isDeeplinkSupported
 * agrees for accepted and rejected links.
 */
package com.solvarel.dmvno.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.izi.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Job 8: links route to their forms (DeeplinkRouter). */
public class DeeplinkTest extends AppTest {

    @Test
    public void moreListLinkOpensItsForm() {
        signIn("77011234567");
        app.launch(null);
        PersonalAreaActivity home = (PersonalAreaActivity) app.settle(15_000, 2_000);
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_settings);
        app.settle(3_000, 1_000);
        RecyclerView list = home.findViewById(R.id.rvMoreServices);
        // A RecyclerView creates view holders only during layout, so it is measured and laid out
        // by hand before a holder can be found at a position.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // The third entry is the coverage map (https://links.example/coverage).
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Activity reached = app.settle(10_000, 1_500);
        assertEquals(ProcessActivity.class, reached.getClass());
        assertEquals("COVERAGE_MAP", reached.getIntent().getStringExtra("FORM_NAME"));
    }

    @Test
    public void eachPathRoutesToItsFormOnTheAppsHostsOnly() {
        Map<String, String> forms = new LinkedHashMap<>();
        forms.put("pump", "FAMILY_DESCRIPTION");
        forms.put("share", "FAMILY_DESCRIPTION");
        forms.put("invite", "INVITATION_PROMO_INFO");
        forms.put("profile", "PROFILE");
        forms.put("number_management", "NUMBER_MANAGEMENT");
        forms.put("coverage", "COVERAGE_MAP");
        forms.put("consumption", "DETAILING_PIE_CHART");
        forms.put("esim", "ESIM_OPTIONS");
        forms.put("roaming", "ROAMING_DESCRIPTION");
        forms.put("inter", "ROAMING_COUNTRIES");
        for (Map.Entry<String, String> e : forms.entrySet()) {
            for (String host : new String[]{"links.example", "go.example"}) {
                String link = "https://" + host + "/" + e.getKey() + "/x?id=1";
                // List.of with one form demands exactly one callback call, so no call or a second
                // call fails; ten paths on two hosts make twenty links.
                assertEquals(link, List.of(e.getValue()), route(link));
                assertTrue(link, DeeplinkRouter.INSTANCE.isDeeplinkSupported(link));
            }
        }
        // Rejected cases are plain http, a foreign host, an unknown path and an empty path, and
        // each must give no callback call.
        for (String link : new String[]{"http://links.example/profile", "https://other.example/profile",
                "https://links.example/unknown", "https://links.example/"}) {
            assertEquals(link, List.of(), route(link));
            assertFalse(link, DeeplinkRouter.INSTANCE.isDeeplinkSupported(link));
        }
    }

    private static List<String> route(String link) {
        List<String> opened = new ArrayList<>();
        DeeplinkRouter.INSTANCE.handleDeeplink(link, form -> {
            opened.add(form);
            // From Java, a Kotlin callback typed to return Unit must return Unit.INSTANCE
            // explicitly. The list is read as soon as handleDeeplink returns, so only calls made
            // before then count.
            return kotlin.Unit.INSTANCE;
        });
        return opened;
    }
}
