/*
 * Stand-in for AppsFlyer's AFInAppEventType (com.appsflyer:af-android-sdk): the event names the app
 * passes to the AppsFlyerLib stand-in.
 */
package com.appsflyer;

public interface AFInAppEventType {
    String CONTENT_VIEW = "af_content_view";
}
