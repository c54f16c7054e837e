/*
 * Opens one URL in a Chrome Custom Tab with a tinted toolbar, a shown title and a URL bar that
 * hides on scroll. The first openUrl call starts binding to Chrome's custom tabs service. Once
 * connected, the inner connection warms up the browser, creates a session, stores it in the shared
 * fields and unbinds. openUrl builds its intent from whatever session is stored at that moment, so
 * a call made before the callback runs uses no session.
 */
package com.solvarel.dmvno.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.solvarel.izi.R;

/**
 * Chrome Custom Tab
 */
public class CustomTabsLauncher {

    private Context context;
    private CustomTabsClient client;
    private CustomTabsServiceConnection connection;
    private CustomTabsSession session;
    private CustomTabsIntent intent;
    private String url;

    public CustomTabsLauncher(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void openUrl() {
        if (connection == null) {
            connection = new CustomTabsConnection();
            // Binding is asynchronous and starts only once per instance; the connection field
            // guards repeat calls.
            CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", connection);
        }
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(session);
        intentBuilder.setShowTitle(true);
        intentBuilder.setToolbarColor(context.getResources().getColor(R.color.light_pink2));
        intentBuilder.enableUrlBarHiding();
        intent = intentBuilder.build();
        // Limits the intent to Chrome's package.
        intent.intent.setPackage("com.android.chrome");
        intent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.launchUrl(context, Uri.parse(url));
    }

    class CustomTabsConnection extends CustomTabsServiceConnection {

        @Override
        public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
            CustomTabsLauncher.this.client = client;
            CustomTabsLauncher.this.client.warmup(0L);
            session = CustomTabsLauncher.this.client.newSession(null);
            context.unbindService(this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            client = null;
        }
    }
}
