/*
 * Stand-in for SignInClient (com.google.android.gms:play-services-auth). One-tap sign-in offers the
 * credentials Google's sign-in service has saved for the app; that service is absent here, so no
 * credential is ever found: beginSignIn fails as the library does when nothing matches, and no result
 * intent carries a credential.
 */
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SignInClient {

    SignInClient() {
    }

    public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")));
    }

    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        throw new ApiException(Status.RESULT_INTERNAL_ERROR);
    }
}
