/*
 * Opens the signed-in dashboard and drives the two rating dialogs it can show. The 0-10 sheet is
 * expected to appear on its own while the dashboard response has a survey; the star dialog is
 * raised by calling showNPSRateDialog with scale 5. Each test rates, taps send, then checks for
 * the thank-you toast, that the dialog is gone and that no survey is pending.
 */
package com.solvarel.dmvno.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelProvider;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.fragment.dashboard.DashboardFragment;
import com.solvarel.dmvno.fragment.dashboard.Ui;
import com.solvarel.dmvno.viewmodel.dashboard.DashboardViewModel;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The survey the dashboard brings: a 0-10 NPS sheet, or app stars when the survey's scale is 5. */
public class RatingTest extends AppTest {
    private static final String PHONE = "77011234567";

    private Activity openHome() {
        signIn(PHONE);
        app.launch(null);
        return app.settle(8000, 1500);
    }

    private static boolean surveyPending() {
        // The survey counts as pending while the dashboard response for this phone has an "nps"
        // member that is neither absent nor JSON null.
        com.google.gson.JsonElement nps = Ui.get("api", "account/" + PHONE + "/" + PHONE + "/dashboard").getAsJsonObject().get("nps");
        return nps != null && !nps.isJsonNull();
    }

    @Test
    public void npsScoreIsSentFromTheDashboardSurvey() {
        // Checked before the home screen opens, so the dialog below is expected to come from data
        // already present.
        assertTrue(surveyPending());
        Activity home = openHome();
        NpsRatingDialogFragment nps = Ui.fragment(home, NpsRatingDialogFragment.class);
        assertNotNull(app.describe(), nps);

        ((SeekBar) nps.requireView().findViewById(R.id.dialog_ratingbar)).setProgress(9);
        ((EditText) nps.requireView().findViewById(R.id.comment)).setText("Good coverage");
        nps.requireView().findViewById(R.id.send).performClick();
        app.settle(3000, 1000);

        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.fragment(home, NpsRatingDialogFragment.class));
        assertTrue(!surveyPending());
    }

    @Test
    public void surveyOfScaleFiveAsksForAppStars() {
        Activity home = openHome();
        DashboardFragment dashboard = Ui.fragment(home, DashboardFragment.class);
        // ViewModelProvider scoped to the dashboard fragment returns the instance stored for it,
        // creating one if there is none.
        DashboardViewModel model = new ViewModelProvider(dashboard).get(DashboardViewModel.class);
        // Scale 5 is the value that selects the star dialog instead of the 0-10 sheet.
        model.showNPSRateDialog(dashboard.getParentFragmentManager(), 5, "Rate the app", "Stars", 1);
        app.settle(1000, 300);
        RatingDialogFragment2 stars = Ui.fragment(home, RatingDialogFragment2.class);
        assertNotNull(app.describe(), stars);

        ((RatingBar) stars.requireView().findViewById(R.id.dialog_ratingbar)).setRating(4f);
        stars.requireView().findViewById(R.id.send).performClick();
        app.settle(3000, 1000);

        assertEquals("Thank you for your rating!", ShadowToast.getTextOfLatestToast());
        assertNull(Ui.fragment(home, RatingDialogFragment2.class));
        assertTrue(!surveyPending());
    }
}
