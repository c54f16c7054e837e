package com.ralnevio.documentreader.api.enums;

import android.content.Context;

/**
 * Display names of the core's numeric codes. A name comes from the app's string resource
 * "<prefix><code>" when the app has one; otherwise the code itself is shown.
 */
final class Translations {

    private Translations() {
    }

    static String get(Context context, String prefix, int value) {
        if (context != null) {
            int id = context.getResources().getIdentifier(prefix + value, "string", context.getPackageName());
            if (id != 0) {
                return context.getString(id);
            }
        }
        return String.valueOf(value);
    }
}
