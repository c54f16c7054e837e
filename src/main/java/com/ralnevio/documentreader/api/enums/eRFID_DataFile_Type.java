package com.ralnevio.documentreader.api.enums;

import android.content.Context;

/**
 * Codes for a file (data group) of the chip.
 */
public final class eRFID_DataFile_Type {

    private eRFID_DataFile_Type() {
    }

    public static String getTranslation(Context context, int value) {
        return Translations.get(context, "dg_", value);
    }
}
