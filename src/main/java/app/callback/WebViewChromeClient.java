/*
 * Chrome client for a WebViewActivity; its title callback keeps the default WebChromeClient
 * behaviour.
 */
package app.callback;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pridevex.group.activity.WebViewActivity;

public class WebViewChromeClient extends WebChromeClient {
    public final WebViewActivity activity;

    public WebViewChromeClient(WebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
