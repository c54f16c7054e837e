/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics, not served): a
 * crash-report service, so a plain no-op stand-in. Only the member the app calls.
 */
package com.crashlytics.android;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
    }
}
