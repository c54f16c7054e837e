/* Stands in for Google Identity Services' password-save result; see Identity (none is ever made here). */
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class SavePasswordResult {
    private final PendingIntent pendingIntent;

    SavePasswordResult(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }

    public PendingIntent getPendingIntent() { return pendingIntent; }
}
