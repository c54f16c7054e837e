/*
 * Stores a language code in the default shared preferences and applies it to a Context, returning
 * the Context that callers must use afterwards. setLanguage saves before applying, and
 * wrapWithSavedLanguage applies the stored choice again.
 */
package com.solvarel.dmvno.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;

import com.solvarel.dmvno.util.ActivityUtils;

import java.util.Locale;

/**
 * set/get languages
 */
public class LocaleManager {

    private final SharedPreferences preferences;

    public LocaleManager(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private Context applyLocale(Context context, final String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // From API 17 a new configured Context is returned and the original is untouched; before
        // that the shared Resources are updated in place and the same Context comes back.
        if (ActivityUtils.isSdkAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return context;
    }

    public Context wrapWithSavedLanguage(Context context) {
        return applyLocale(context, getLanguage2());
    }

    public Context setLanguage(Context context, String language) {
        saveLanguage(language);
        return applyLocale(context, language);
    }

    public String getLanguage2() {
        // Falls back to the current default locale's language, which applyLocale may already have
        // changed.
        return preferences.getString("language_key", Locale.getDefault().getLanguage());
    }

    @SuppressLint("ApplySharedPref")
    private void saveLanguage(String code) {
        // commit writes synchronously, so the code is stored before applyLocale runs.
        preferences.edit().putString("language_key", code).commit();
    }
}
