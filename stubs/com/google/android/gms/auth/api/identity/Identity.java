/*
 * Stand-in for Identity (com.google.android.gms:play-services-auth): Google's sign-in service, absent
 * here, so a plain stand-in (see SignInClient).
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;

public final class Identity {

    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient();
    }
}
