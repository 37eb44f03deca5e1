package app.pdf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Utils2;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultWebViewClient extends WebViewClient {
    @Override
    public void onLoadResource(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
    }
    @Override
    public void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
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
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        webView.loadUrl(str);
        return true;
    }
}
