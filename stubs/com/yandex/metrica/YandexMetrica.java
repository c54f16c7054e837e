/*
 * Stand-in for AppMetrica's YandexMetrica (com.yandex.android:mobmetricalib): an analytics service,
 * so a plain no-op stand-in that sends nothing. Only the members the app calls.
 */
package com.yandex.metrica;

import java.util.Map;

public final class YandexMetrica {

    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }

    public static void reportAppOpen(String deeplink) {
    }

    public static void reportReferralUrl(String referralUrl) {
    }

    public static void setUserProfileID(String profileID) {
    }
}
