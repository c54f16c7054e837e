/*
 * Stand-in for FirebaseCrashlytics (com.google.firebase:firebase-crashlytics): a crash-report service
 * that needs the project's Firebase config, so a plain no-op stand-in. Only the members the app calls.
 */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }
}
