/*
 * Stand-in for the support library's ViewCompat (com.android.support:support-v4, not on Maven
 * Central), which the served HelloCharts AAR calls. Only the member HelloCharts calls, done by the
 * platform as the support library does on current API levels.
 */
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    protected ViewCompat() {
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
