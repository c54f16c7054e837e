/*
 * Interprets deep-link URLs. parseUrlId extracts an item id, getScreenName maps the URL to a
 * screen key and getSubId reads the support sub-id. All three test the URL by substring.
 */
package com.solvarel.dmvno.util;

import android.net.Uri;

public class UrlParser {

    public static String parseUrlId(String url) {
        String result = url
                .replace("https", "")
                .replace("izi", "")
                .replace("://", "")
                .replace("links.example/", "")
                .replace("go.example/", "")
                .replace(".me/", "")
                .replace(".ms/", "")
                .replace("www.", "")
                .replace("?id=", "");
        if(url.contains("messages")) {
            result = result
                    .replace("/", "")
                    .replace("messages", "")
                    .replace("?id=", "");
        }
        if(url.contains("dashboard")) {
            result = result
                    .replace("dashboard", "")
                    .replace("/", "")
                    .replace("services", "")
                    .replace("bundles", "")
                    .replace("?id=", "");
        }
        if(url.contains("roaming")) {
            result = result
                    .replace("roaming", "")
                    .replace("/", "")
                    .replace("?id=", "");
        }
        if(url.contains("support")) {
            // Support links read the id query parameter instead, which is null when the URL has
            // none.
            result = Uri.parse(url)
                    .getQueryParameter("id");
        }
        if(url.contains("multiaccount")) {
            result = result
                    .replace("multiaccount", "")
                    .replace("/", "");
        }
        return result;
    }

    public static String getScreenName(String url) {
        if(url != null) {
            // The first match wins, so a URL containing both "dashboard" and "roaming" gives
            // DASHBOARD. A null URL, or one containing none of these words, gives REGISTRATION.
            if (url.contains("dashboard")) {
                return "DASHBOARD";
            } else if (url.contains("messages")) {
                return "MESSAGES";
            } else if (url.contains("support")) {
                return "SUPPORT";
            } else if (url.contains("consumption")) {
                return "DETAILING";
            } else if (url.contains("more")) {
                return "MORE";
            } else if (url.contains("settings")) {
                return "SETTINGS";
            } else if (url.contains("topup")) {
                return "TOPUP";
            } else if (url.contains("invite")) {
                return "INVITE";
            } else if (url.contains("chat")) {
                return "CHAT";
            } else if (url.contains("roaming")) {
                return "ROAMING";
            } else if (url.contains("multiaccount")) {
                return "MULTIACCOUNT";
            } else if (url.contains("share")) {
                return "SHARE";
            } else if (url.contains("coverage")) {
                return "COVERAGE";
            } else if (url.contains("wifi")) {
                return "WIFI";
            }
        }

        return "REGISTRATION";
    }

    public static String getSubId(String url) {
        if (url != null) {
            if (url.contains("support")) {
                // A support URL without a subid parameter gives null. Any other URL, or null,
                // gives "".
                return Uri.parse(url)
                        .getQueryParameter("subid");
            }
        }
        return "";
    }
}
