/*
 * Logs the WebView's current URL each time it asks whether to override a navigation, then returns
 * WebViewClient's default answer.
 */
package app.callback;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pridevex.group.activity.WebViewActivity;
import com.pridevex.group.common.util.LogUtils;

public class WebViewUrlClient extends WebViewClient {

    public final WebViewActivity activity;

    public WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // This logs view.getUrl(), the WebView's current address, not the target URL carried by
        // the request.
        LogUtils.d(view.getUrl());
        return super.shouldOverrideUrlLoading(view, request);
    }
}
