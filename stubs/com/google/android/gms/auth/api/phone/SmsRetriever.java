/*
 * Stand-in for SmsRetriever (com.google.android.gms:play-services-auth-api-phone). On a device Google
 * Play services watches incoming SMS for the app's hash and broadcasts SMS_RETRIEVED_ACTION with the
 * message in EXTRA_SMS_MESSAGE and a Status in EXTRA_STATUS; that service is absent here, so starting
 * the retriever succeeds and any such broadcast comes from whoever stands in for the SMS (a test).
 * The constants are the library's.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }
}
