/*
 * Gives the installation a stable random identifier. It is generated once as a UUID, stored in its
 * own private preferences file and cached in a static field.
 */
package com.solvarel.dmvno.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class UniqueIdProvider {
    private static String uniqueId;

    /**
     * synchronized makes concurrent first calls create and store a single id. Later calls return
     * the cached value without reading preferences.
     */
    public synchronized static String getUniqueId(Context context) {
        if (uniqueId == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE);
            uniqueId = sharedPreferences.getString("PREF_UNIQUE_ID", null);
            if (uniqueId == null) {
                uniqueId = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("PREF_UNIQUE_ID", uniqueId);
                editor.commit();
            }
        }
        return uniqueId;
    }
}
