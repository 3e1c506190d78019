/*
 * Keeps every non-mailto link inside the same WebView; mailto links are parsed but not loaded, and
 * returning true marks each URL as handled.
 */
package com.sybevo.wynk.components.custom.view;

import android.net.MailTo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (MailTo.isMailTo(url)) {
            MailTo.parse(url);
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
