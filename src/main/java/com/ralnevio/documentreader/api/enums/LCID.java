package com.ralnevio.documentreader.api.enums;

import android.content.Context;

/**
 * Codes for a language id (LCID) of a text field.
 */
public final class LCID {

    private LCID() {
    }

    public static String getTranslation(Context context, int value) {
        return Translations.get(context, "lcid_", value);
    }
}
