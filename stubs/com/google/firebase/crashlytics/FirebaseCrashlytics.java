/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): a
 * crash-report service, so a plain no-op stand-in. Only the members the app calls.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
