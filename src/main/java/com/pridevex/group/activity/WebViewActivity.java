/*
 * Displays a document in a WebView, choosing how to load it from the inputtype extra, and for two
 * contract types lets the user submit a signature request. initData reads the extras and
 * configures the WebView and the status bar. initView then picks how to load localPath, so
 * inputType must already be set when initView runs. For types 2 and 3 a one-second timer feeds
 * SignCountdownConsumer while the sign button starts disabled, and a click posts to a path chosen
 * by the same type.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.pridevex.group.R;

import app.callback.SignCountdownConsumer;
import app.callback.WebViewChromeClient;
import app.callback.WebViewSubmitCallback;
import app.callback.WebViewUrlClient;
import app.base.BaseActivity;

import com.lzy.okgo.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 合同展示界面
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.wv_ad)
    public WebView mWebView;
    @BindView(R.id.tv_sign)
    public TextView tvSign;

    @BindView(R.id.tv_line)
    public TextView tvline;

    public int inputType; //2承运人合同
    /**
     * Read from the extras in initData with a default of 0; start puts neither id, so when the
     * screen is launched through it both stay 0.
     */
    public int carrierId;
    public int payeeCarrierId;


    /**
     * Passes only localPath and inputtype; inputtype is read back with a default of 0.
     */
    public static void start(Activity context, String url, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("localPath", url);

        intent.putExtra("inputtype", type);

        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initView() {
        // Types 2, 3 and 4 open localPath inside the bundled pdf.html asset page as its query
        // string; 0, 5, 1 and any other value load it directly, with the toolbar shown for 1 and
        // for unknown types.
        switch (inputType) {
            case 0:
                mWebView.loadUrl(getIntent().getStringExtra("localPath"));
                break;
            case 4:
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setTitle("合同信息");
                mWebView.loadUrl(new StringBuilder("file:///android_asset/pdf.html?")
                        .append(getIntent().getStringExtra("localPath"))
                        .toString());
                break;
            case 5:
                mWebView.loadUrl(getIntent().getStringExtra("localPath"));
                break;
            case 2:
            case 3:
                toolbar.setVisibility(View.VISIBLE);
                if (inputType == 2) {
                    toolbar.setTitle("承运人合同");
                } else {
                    toolbar.setTitle("代收人合同");
                }
                // The sign button starts visible but dimmed to 0.4 alpha and disabled.
                tvSign.setVisibility(View.VISIBLE);
                tvSign.setAlpha(0.4f);
                tvSign.setEnabled(false);

                // Emits 0, 1, 2 and so on, the first at once and then one each second, delivered
                // on the main thread to a consumer that holds this activity; the Disposable is
                // kept so onDestroy can stop it.
                disposable = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SignCountdownConsumer(this));
                mWebView.loadUrl(new StringBuilder("file:///android_asset/pdf.html?")
                        .append(getIntent().getStringExtra("localPath"))
                        .toString());
                break;
            case 1:
            default:
                toolbar.setVisibility(View.VISIBLE);
                mWebView.loadUrl(getIntent().getStringExtra("localPath"));
                break;
        }

    }


    public Disposable disposable = null;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears history and cache, replaces the page with a blank one and drops the reference;
        // the null check skips this when the view is already gone.
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.loadUrl("about:blank");
            mWebView.freeMemory();
            mWebView.onPause();
            mWebView = null;
        }
        // Stops the countdown if it was started, which happens only for types 2 and 3, and is
        // still running.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels every pending OkGo request, the sign submission included, before closing
        // the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            com.lzy.okgo.OkGo.getInstance().cancelAll();
            finish();
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
        // inputType must be set here for the switch in initView and for the file-access choice
        // below.
        inputType = getIntent().getIntExtra("inputtype", 0);
        payeeCarrierId = getIntent().getIntExtra("payeeCarrierId",0);
        carrierId = getIntent().getIntExtra("carrierId",0);
        // Type 5 hides the toolbar and applies the status-bar spacing to tvline instead.
        if (inputType == 5) {
            toolbar.setVisibility(View.GONE);
            setStatusBarView(tvline);
        } else {
            setStatusBarView(toolbar);
        }

        WebSettings webSettings = mWebView.getSettings();
        //使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        //显示缩放控件
        webSettings.setDisplayZoomControls(true);
        //文件URL不允许访问任意来源（PDF由服务端CORS放行）；仅本地合同页面允许读取文件URL
        boolean assetPage = inputType == 2 || inputType == 3 || inputType == 4;
        // Pages loaded from file URLs may never reach other origins; only the asset-page types 2,
        // 3 and 4 may read other file URLs.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(assetPage);
        //设置网页自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Page navigation and page progress go to WebViewUrlClient and WebViewChromeClient, each
        // given this activity.
        mWebView.setWebViewClient(new WebViewUrlClient(this));
        mWebView.setWebChromeClient(new WebViewChromeClient(this));
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initOther() {
        tvSign.setOnClickListener(v -> {
            HttpParams httpParams = new HttpParams();
            // Only types 2 and 3 set type: 2 sends the document path, and 3 sends the two carrier
            // ids read in initData.
            String type = "";
            if (inputType == 2) {
                httpParams.put("url", getIntent().getStringExtra("localPath"));
                type = "carrier/contract/carrierContract";
            }
            if (inputType == 3) {
                httpParams.put("payeeCarrierId", payeeCarrierId);
                httpParams.put("carrierId", carrierId);
                type = "carrier/contract/carrierReceiverContract";
            }

            // The reply is handled by WebViewSubmitCallback, which is given this activity.
            new com.lzy.okgo.request.PostRequest("https://service.example/v1/app/" + type)
                    .params(httpParams)
                    .execute(new WebViewSubmitCallback(this, this, true));
        });
    }
}
