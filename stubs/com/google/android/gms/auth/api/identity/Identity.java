/*
 * Stands in for Google Identity Services (play-services-auth: one-tap sign-in and password saving),
 * which needs Google Play services and a Google account on the device, neither of which is here.
 * It answers as the provider does on a device with no account: every sign-in and every save fails
 * with the provider's "no matching credential" status, so no credential ever reaches the app.
 * Only the members the app calls are kept.
 */
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public final class Identity {
    private Identity() {}

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient();
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient();
    }

    public static CredentialSavingClient getCredentialSavingClient(Activity activity) {
        return new CredentialSavingClient();
    }

    public static CredentialSavingClient getCredentialSavingClient(Context context) {
        return new CredentialSavingClient();
    }

    /** What the provider reports when the device has no account with a credential to offer. */
    static ApiException noAccount() {
        return new ApiException(new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential."));
    }
}
