package com.ralnevio.documentreader.api.enums;

import android.content.Context;

/**
 * Codes for a notification or error code of chip reading.
 */
public final class eRFID_NotificationAndErrorCodes {

    private eRFID_NotificationAndErrorCodes() {
    }

    public static String getTranslation(Context context, int value) {
        return Translations.get(context, "rfid_error_", value);
    }
}
