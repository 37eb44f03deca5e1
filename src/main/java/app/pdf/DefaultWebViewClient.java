/*
 * WebView client that keeps every navigation inside the same WebView: it calls loadUrl itself and
 * reports the URL as handled. Its other overrides only null-check their arguments.
 */
package app.pdf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWebViewClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
    }
    @Override
    public void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
    }
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Utils2.checkNotNulls(webView, "view", description, "description", failingUrl, "failingUrl");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Returning true tells WebView the navigation is handled here, so it does not load the URL
        // on its own or pass it to another app.
        webView.loadUrl(url);
        return true;
    }
}
