/* Stands in for Google Identity Services' password-saving client; see Identity. */
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CredentialSavingClient {
    CredentialSavingClient() {}

    /** With no account on the device the password has nowhere to be saved: the task fails. */
    public Task<SavePasswordResult> savePassword(SavePasswordRequest request) {
        return Tasks.forException(Identity.noAccount());
    }
}
