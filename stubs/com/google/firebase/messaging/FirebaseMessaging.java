/*
 * Stand-in for FirebaseMessaging (com.google.firebase:firebase-messaging). Tokens are issued by
 * Firebase's messaging service, which needs the project's Firebase config and Google Play services;
 * neither is here, so getToken fails the way the library does when the service is unavailable.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
