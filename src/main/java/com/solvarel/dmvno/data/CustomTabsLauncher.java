package com.solvarel.dmvno.data;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import b.c.a.i_2;
import b.c.a.j_2;
import b.c.a.l_2;
import b.c.a.m_2;

import com.solvarel.izi.R;

/**
 * Chrome Custom Tab
 */
public class CustomTabsLauncher {

    private Context context;
    private i_2 client;
    private l_2 connection;
    private m_2 session;
    private j_2 intent;
    private String url;

    /**
     * The url is only parsed when openUrl runs; it is not checked here.
     */
    public CustomTabsLauncher(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void openUrl() {
        connection = new CustomTabsConnection();
        i_2.a(context, "com.android.chrome", connection);
        // session is whatever an earlier connection callback stored. On the first call it is still
        // unset.
        j_2.a_2 intentBuilder = new j_2.a_2(session);
        intentBuilder.a(true);
        intentBuilder.a(context.getResources().getColor(R.color.light_pink2));
        intentBuilder.b();
        intent = intentBuilder.a();
        // Pinned to the Chrome package, so opening depends on Chrome being installed.
        intent.a.setPackage("com.android.chrome");
        intent.a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.a(context, Uri.parse(url));
    }

    class CustomTabsConnection extends l_2 {

        @Override
        public void a(ComponentName name, i_2 client) {
            CustomTabsLauncher.this.client = client;
            CustomTabsLauncher.this.client.a(0L);
            session = CustomTabsLauncher.this.client.a(null);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only client is cleared on disconnect. session keeps its last value.
            client = null;
        }
    }
}
