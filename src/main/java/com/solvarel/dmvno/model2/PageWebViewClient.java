package com.solvarel.dmvno.model2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps every page the web view navigates to inside that web view instead of handing the link to
 * another app.
 */
public class PageWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
