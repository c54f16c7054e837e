/* Stands in for Google Identity Services' sign-in result; see Identity (none is ever made here). */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class BeginSignInResult {
    private final PendingIntent pendingIntent;

    BeginSignInResult(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }

    public PendingIntent getPendingIntent() { return pendingIntent; }
}
