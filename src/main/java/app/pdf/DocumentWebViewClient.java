/*
 * WebView client bound to a DocumentViewer activity. It shows the activity's progress bar while a
 * page loads and hides it when loading finishes. Navigation stays inside the same WebView, because
 * shouldOverrideUrlLoading calls loadUrl itself and returns true. The resource and error callbacks
 * only null-check their arguments.
 */
package app.pdf;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.resources.ids.ResourceIds;
import app.util.Utils2;

import com.app.dsoipkl.views.activities.DocumentViewer;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentWebViewClient extends WebViewClient {
    /**
     * Used only to find the progress bar, so that activity's layout must contain the progreebar
     * view.
     */
    public final DocumentViewer activity;

    public DocumentWebViewClient(DocumentViewer documentViewer) {
        super();
        this.activity = documentViewer;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The bar is looked up on each callback; if the activity's layout lacks it, findViewById
        // returns null and setVisibility fails.
        ProgressBar progressBar = this.activity.findViewById(ResourceIds.progreebar);
        progressBar.setVisibility(View.GONE);
    }
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // super runs first so that the base WebViewClient handling happens before the bar is
        // shown.
        super.onPageStarted(webView, url, favicon);
        ProgressBar progressBar = this.activity.findViewById(ResourceIds.progreebar);
        progressBar.setVisibility(View.VISIBLE);
    }
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Utils2.checkNotNulls(webView, "view", description, "description", failingUrl, "failingUrl");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Loads the URL in this same WebView, which starts onPageStarted again and shows the bar
        // for the new page.
        webView.loadUrl(url);
        return true;
    }
}
