package com.ralnevio.documentreader.api.enums;

import android.content.Context;

/**
 * Codes for the type of a text field (name, date of birth, document number and so on).
 */
public final class eVisualFieldType {

    private eVisualFieldType() {
    }

    public static String getTranslation(Context context, int value) {
        return Translations.get(context, "ft_", value);
    }
}
