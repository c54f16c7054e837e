/*
 * Stand-in for Facebook's AppLinkData (com.facebook.android:facebook-applinks). Deferred app links come
 * from Facebook's attribution service, which is absent here: fetchDeferredAppLinkData reports that no
 * deferred link is known. createFromActivity reads the app link the launching intent carries, as the
 * library does: the "al_applink_data" bundle's target_url, else the intent's data URI.
 */
package com.facebook.applinks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class AppLinkData {

    private static final String BUNDLE_AL_APPLINK_DATA_KEY = "al_applink_data";
    private static final String METHOD_ARGS_TARGET_URL_KEY = "target_url";

    private Uri targetUri;

    private AppLinkData() {
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        if (context == null || completionHandler == null) {
            throw new IllegalArgumentException("context and completionHandler must not be null");
        }
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public static AppLinkData createFromActivity(Activity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity must not be null");
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return null;
        }
        Bundle applinks = intent.getBundleExtra(BUNDLE_AL_APPLINK_DATA_KEY);
        if (applinks != null) {
            AppLinkData data = new AppLinkData();
            String targetUrl = applinks.getString(METHOD_ARGS_TARGET_URL_KEY);
            if (targetUrl != null) {
                data.targetUri = Uri.parse(targetUrl);
            }
            return data;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }
        AppLinkData data = new AppLinkData();
        data.targetUri = uri;
        return data;
    }

    public Uri getTargetUri() {
        return targetUri;
    }
}
