/*
 * Declares a single back-press callback that returns a boolean to its caller.
 */
package com.solvarel.dmvno.gesture;

public interface BackPressHandler {
    boolean onBackPressed();
}
