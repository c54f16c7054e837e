/*
 * Reads and writes typed values in the app's default SharedPreferences, keyed by plain strings.
 * Every setter uses commit(), which writes synchronously before returning. The getters return a
 * default for a missing key: "" for strings, 0 for ints, false for booleans, and the device
 * language for LANGUAGE.
 */
package com.solvarel.dmvno.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

public class SharedPrefs {

    public static void setBoolean(Context context, String query, Boolean value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(query, value);
        editor.commit();
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getString(Context context, String name) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return prefs.getString(name, "");
    }

    public static void setInt(Context context, String query, Integer value) {
        // A null value is skipped, leaving any stored int in place instead of removing the key.
        if (value != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(query, value);
            editor.commit();
        }
    }

    public static Integer getInt(Context context, String query) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(query, 0);
    }

    public static void saveTokens(Context context, String accessToken, String refreshToken) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Both tokens are written in one commit. Passing null for a token removes its key, so
        // getString then returns "" for it, as the 401 sign-out in ErrorHandler relies on.
        editor.putString("REFRESH_TOKEN", refreshToken);
        editor.putString("ACCESS_TOKEN", accessToken);
        editor.commit();
    }

    public static Boolean getBoolean(Context context, String query) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(query, false);
    }

    public static String getLanguage(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns the saved language code, or the device locale's code such as "en" when none is
        // saved. DateHelper builds its output locales from this value.
        return sharedPreferences.getString("LANGUAGE", Locale.getDefault().getLanguage());
    }
}
