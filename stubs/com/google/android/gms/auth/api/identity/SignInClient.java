/* Stands in for Google Identity Services' one-tap sign-in client; see Identity. */
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SignInClient {
    SignInClient() {}

    /** With no account on the device there is nothing to offer: the task fails. */
    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        return Tasks.forException(Identity.noAccount());
    }

    /** No sign-in flow ever ran, so no result intent carries a credential. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        throw Identity.noAccount();
    }
}
