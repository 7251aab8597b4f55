/*
 * Shows a bundled HTML page in a WebView and passes the path given at launch as the page's query
 * string. initView loads the page, and initData sets the toolbar title and the WebView settings.
 * onDestroy tears the WebView down, and the back key cancels all OkGo requests before finishing.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.lzy.okgo.OkGo;

import app.base.BaseActivity;
import app.util.AppHelper;

public class PdfActivity extends BaseActivity {
    @BindView(R.id.wv_ad)
    public WebView mWebView;

    /**
     * The path travels as the "localPath" extra, which initView reads back.
     */
    public static void start(Activity mActivity, String localPath) {
        AppHelper.launchActivityWithExtra(mActivity, PdfActivity.class, "localPath", localPath);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        mWebView.loadUrl(AppHelper.newBuilder("file:///android_asset/pdf.html?").append(getIntent().getStringExtra("localPath")).toString());
    }

    @Override
    public void initData() {
        toolbar.setTitle("隐私权政策");
        refreshToolbar();
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        // Pages loaded from file URLs may read other file URLs but not content from other origins.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(true);

        // With the wide viewport and overview mode, the page is laid out at its own viewport width
        // and first shown zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
    }

    /**
     * Blanks and clears the WebView before dropping the reference. onPause pauses only this
     * WebView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.freeMemory();
            mWebView.onPause();
            mWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels every pending OkGo request app-wide, not only this screen's, then finishes
        // and returns false rather than passing the key on.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            OkGo.getInstance().cancelAll();
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
