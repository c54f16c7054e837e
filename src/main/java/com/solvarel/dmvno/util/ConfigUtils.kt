package com.solvarel.dmvno.util

import android.content.Context
import android.preference.PreferenceManager

/**
 * The other-version screens' calls on the app's preferences, each under the names they use. Values
 * go to the same default preferences file as SharedPrefs, with its defaults: "" for a missing
 * string, 0 for a missing number, false for a missing flag.
 */
object ConfigUtils {

    fun getStringValueByKey(context: Context?, key: String): String = SharedPrefs.getString(context, key)

    fun getString(context: Context?, key: String) = getStringValueByKey(context, key)

    fun getValue(context: Context?, key: String) = getStringValueByKey(context, key)

    fun getStringValue(context: Context?, key: String) = getStringValueByKey(context, key)

    fun readString(context: Context?, key: String) = getStringValueByKey(context, key)

    fun getConfigValue(context: Context?, key: String) = getStringValueByKey(context, key)

    /** A null value removes the key, so it reads as "" again. */
    fun setStringValueByKey(context: Context?, key: String, value: String?) = SharedPrefs.setString(context, key, value)

    fun setStringValue(context: Context?, key: String, value: String?) = setStringValueByKey(context, key, value)

    fun putString(context: Context?, key: String, value: String?) = setStringValueByKey(context, key, value)

    fun saveString(context: Context?, key: String, value: String?) = setStringValueByKey(context, key, value)

    fun save(context: Context?, key: String, value: String?) = setStringValueByKey(context, key, value)

    fun getIntValueByKey(context: Context?, key: String): Int = SharedPrefs.getInt(context, key)

    fun getInt(context: Context?, key: String) = getIntValueByKey(context, key)

    fun saveInt(context: Context?, key: String, value: Int?) = SharedPrefs.setInt(context, key, value)

    fun getBooleanValueByKey(context: Context?, key: String): Boolean = SharedPrefs.getBoolean(context, key)

    fun setBooleanValueByKey(context: Context?, key: String, value: Boolean) = SharedPrefs.setBoolean(context, key, value)

    fun setValue(context: Context?, key: String, value: Boolean) = setBooleanValueByKey(context, key, value)

    fun putValue(context: Context?, key: String, value: Boolean) = setBooleanValueByKey(context, key, value)

    fun getLongValueByKey(context: Context?, key: String): Long =
            PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0L)

    fun setLongValueByKey(context: Context?, key: String, value: Long) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).commit()
    }

    fun contains(context: Context?, key: String): Boolean = PreferenceManager.getDefaultSharedPreferences(context).contains(key)

    /** The stored language code (the device's when none is stored). */
    fun getLanguage(context: Context?): String = SharedPrefs.getLanguage(context)

    fun getLanguageCode(context: Context?) = getLanguage(context)

    /** The argument of the about-app documents' file-name patterns: the language code. */
    fun getFileNameArgument(context: Context?) = getLanguage(context)
}
