package com.solvarel.dmvno.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.LaunchScreenActivity;
import com.solvarel.dmvno.activity.OnBoardingActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 6: Retry on the error screen refreshes the session and routes like the launch does. */
public class ErrorFragmentTest extends AppTest {

    /** As ErrorHandler opens it after a failure it can't read (a new task, an empty bundle). */
    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "ERROR_VIEW");
        intent.putExtra("PROCESS_TITLE", "");
        intent.putExtra("FORM_DATA", new Bundle());
        return app.start(intent);
    }

    @Test
    public void retryWithSessionOpensPersonalArea() {
        signIn("77011234567");
        open().findViewById(R.id.retry).performClick();
        assertEquals(PersonalAreaActivity.class, app.settle(15_000, 2_000).getClass());
    }

    @Test
    public void retryWithRefusedSessionStartsOver() {
        signIn("77011234567");
        prefs().edit().putString("REFRESH_TOKEN", "expired").commit();
        open().findViewById(R.id.retry).performClick();
        Activity reached = app.settle(15_000, 2_000);
        // The launch screen finds the refresh refused too and shows the onboarding.
        assertEquals(OnBoardingActivity.class, reached.getClass());
    }
}
