/*
 * Stand-in for InstanceIdResult (com.google.firebase:firebase-iid): what a FirebaseInstanceId task
 * yields; only the token, which the app reads.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
