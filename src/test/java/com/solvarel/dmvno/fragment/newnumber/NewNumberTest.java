/*
 * A signed-in subscriber submits the NEW_NUMBER process form, and the app is expected to move to
 * sign-up's OFFERS form with the services constructor shown and the new-number flag written to
 * preferences.
 */
package com.solvarel.dmvno.fragment.newnumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.services.constructor.ServicesConstructorFragment;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 7: ordering an additional number starts the tariff choice in the new-number case. */
public class NewNumberTest extends AppTest {

    @Test
    public void nextStartsTariffChoiceForAdditionalNumber() {
        signIn("77011234567");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        // FORM_NAME selects the form that ProcessActivity shows. The title is empty, and FORM_DATA
        // is an empty bundle, so the form starts with no values.
        intent.putExtra("FORM_NAME", "NEW_NUMBER");
        intent.putExtra("PROCESS_TITLE", "");
        intent.putExtra("FORM_DATA", new Bundle());
        app.start(intent).findViewById(R.id.next).performClick();

        // settle returns the activity the app has reached once its pending work has run. The test
        // then inspects that activity directly.
        Activity reached = app.settle(10_000, 2_000);
        assertEquals(SignUpActivity.class, reached.getClass());
        assertEquals("OFFERS", reached.getIntent().getStringExtra("FORM_NAME"));
        // The flag is read with false as the default, so the assertion fails if the flag was never
        // written.
        assertTrue(prefs().getBoolean("NEW_NUMBER_CASE", false));
        assertTrue(app.describe(), app.describe().contains(ServicesConstructorFragment.class.getName()));
    }
}
