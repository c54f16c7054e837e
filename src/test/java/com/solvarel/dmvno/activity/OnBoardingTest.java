/*
 * Reaches the onboarding from a fresh launch and moves its page container with synthetic touch
 * events and by advancing the main looper's clock. After each move it checks which page fragment
 * the container holds, comparing simple class names. The Create and Log in buttons are checked by
 * the activity they start.
 */
package com.solvarel.dmvno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.fragment.onboarding.FirstOnBoardingFragment;
import com.solvarel.dmvno.fragment.onboarding.FourthOnBoardingFragment;
import com.solvarel.dmvno.fragment.onboarding.SecondOnBoardingFragment;
import com.solvarel.dmvno.services.constructor.ServicesConstructorFragment;
import com.solvarel.izi.R;

import org.junit.Test;

import java.time.Duration;

/** Job 2: the onboarding pages move by swipe and by their 5 s timer; Create and Log in lead on. */
public class OnBoardingTest extends AppTest {

    private OnBoardingActivity open() {
        app.launch(null);
        return (OnBoardingActivity) app.settle(15_000, 2_000);
    }

    /**
     * Sends a down, a mid-way move and an up at the view's vertical centre, 10 ms apart, then
     * idles the main looper so the page change runs. A fromX above toX swipes forward, for example
     * 600 to 100.
     */
    private static void fling(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String page(OnBoardingActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName();
    }

    @Test
    public void pagesMoveBySwipeAndTimer() {
        OnBoardingActivity a = open();
        View pages = a.findViewById(R.id.container);
        assertEquals(FirstOnBoardingFragment.class.getSimpleName(), page(a));

        fling(pages, 600, 100);
        assertEquals(SecondOnBoardingFragment.class.getSimpleName(), page(a));
        // The first page's progress bar reads 100 once the second page is shown.
        assertEquals(100, ((android.widget.ProgressBar) a.findViewById(R.id.progress1)).getProgress());

        fling(pages, 100, 600);
        fling(pages, 100, 600);
        // Back from the first page wraps to the last one.
        assertEquals(FourthOnBoardingFragment.class.getSimpleName(), page(a));
        fling(pages, 600, 100);
        assertEquals(FirstOnBoardingFragment.class.getSimpleName(), page(a));

        // Advancing the main looper by 5.2 s passes the 5 s timer once, which moves the first page
        // on to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_200));
        assertEquals(SecondOnBoardingFragment.class.getSimpleName(), page(a));
    }

    @Test
    public void createOpensTariffConstructor() {
        OnBoardingActivity a = open();
        a.findViewById(R.id.create).performClick();
        Activity reached = app.settle(10_000, 2_000);
        assertEquals(SignUpActivity.class, reached.getClass());
        assertTrue(app.describe(), app.describe().contains(ServicesConstructorFragment.class.getName()));
    }

    @Test
    public void logInOpensPhoneEntry() {
        OnBoardingActivity a = open();
        a.findViewById(R.id.login).performClick();
        Activity reached = app.settle(10_000, 1_000);
        assertEquals(LoginActivity.class, reached.getClass());
        // The TYPE extra is login, the same value LoginTest's open() sets.
        assertEquals("login", reached.getIntent().getStringExtra("TYPE"));
    }
}
