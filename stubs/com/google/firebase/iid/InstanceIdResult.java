/*
 * Stand-in for InstanceIdResult (com.google.firebase:firebase-iid): the id and token pair a
 * FirebaseInstanceId task yields.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
