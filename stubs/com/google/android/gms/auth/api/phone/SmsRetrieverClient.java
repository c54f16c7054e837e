/*
 * Stand-in for SmsRetrieverClient (com.google.android.gms:play-services-auth-api-phone); see
 * SmsRetriever.
 */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        // Succeeds at once in this stub, and no timeout status follows after five minutes, as it
        // does in the library.
        return Tasks.forResult(null);
    }
}
