/*
 * Thin logging front end over android.util.Log that tags each line with the calling class's full
 * name in brackets and prefixes the calling method's name in braces. The public isEnableLog switch
 * silences output globally.
 */
package com.ralnevio.common.utils;

import android.util.Log;

public class RegulaLog {
    /**
     * Shared by every caller; NativeWrapper.setEnableLogs writes it.
     */
    public static boolean isEnableLog = true;

    public static void e(Exception e) {
        if (isEnableLog) {
            Log.d(getTag(), getMessage(""), e);
        }
    }

    public static void d(Exception e) {
        if (isEnableLog) {
            Log.d(getTag(), getMessage(""), e);
        }
    }

    public static void e(String message) {
        Log.d(getTag(), getMessage(message));
    }

    public static void d(String message) {
        if (isEnableLog) {
            Log.d(getTag(), getMessage(message));
        }
    }

    /**
     * Logs under the caller's own tag, as the native wrapper does.
     */
    public static void d(String tag, String message) {
        if (isEnableLog) {
            Log.d(tag, message);
        }
    }

    public static void d(String message, Exception e) {
        if (isEnableLog) {
            Log.d(getTag(), getMessage(message), e);
        }
    }

    public static void e(String message, Exception e) {
        if (isEnableLog) {
            Log.d(getTag(), getMessage(message), e);
        }
    }

    /**
     * Index 2 of a fresh stack trace skips this helper and the public logging method, landing on
     * their caller, so these helpers only work when called directly from a public logging method.
     * Example: com.example.Foo.bar calling d("x") logs tag [com.example.Foo] and message {bar} x.
     */
    private static String getTag() {
        return "[" + (new Exception()).getStackTrace()[2].getClassName() + "]";
    }

    private static String getMessage(String message) {
        return "{" + (new Exception()).getStackTrace()[2].getMethodName() + "} " + message;
    }

}
