// Stand-in for OkGo 3.x's OkGo, written from the app's calls.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttpClient every request is sent with, and the app-wide settings.
 */
public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private int retryCount;
    private CacheMode cacheMode;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public void init(Application app) {
        context = app;
    }

    public synchronized void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * The client set by the app, or a default one when none was set.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        // The default is a plain OkHttpClient; OkGo's own default also sets 60-second timeouts.
        if (okHttpClient == null) okHttpClient = new OkHttpClient();
        return okHttpClient;
    }

    /**
     * No request reads this count in this stub, so nothing is retried; OkGo retries a failed
     * request up to this many times.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    /**
     * Cancels every queued and running request; their callbacks get only onFinish.
     */
    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }
}
