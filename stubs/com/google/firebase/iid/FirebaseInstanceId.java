/*
 * Stand-in for FirebaseInstanceId (com.google.firebase:firebase-iid). Tokens are issued by Firebase's
 * messaging service, which needs the project's Firebase config and Google Play services; neither is
 * here, so getInstanceId fails the way the library does when the service is unavailable.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
