package app.pdf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Utils2;

import e.e.b.e_2;

public final class DefaultWebViewClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView webView, String str) {
        e_2.c(webView, "view");
        e_2.c(str, "url");
    }
    @Override
    public void onPageFinished(WebView webView, String str) {
        e_2.c(webView, "view");
        e_2.c(str, "url");
    }
    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        Utils2.checkNotNulls(webView, "view", str, "description", str2, "failingUrl");
    }

    /**
     * Returning true after loadUrl keeps every followed link inside this same WebView instead of
     * letting the system pick another handler.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        e_2.c(webView, "view");
        e_2.c(str, "url");
        webView.loadUrl(str);
        return true;
    }
}
