// Stand-in for OkGo 3.x's Request, written from the app's calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * One HTTP request: url, headers and params, sent asynchronously by execute with OkGo's client.
 * R is the concrete request type that the builder methods return.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Params and headers start empty here. OkGo's own Request constructor adds the client's common
     * params and headers, plus default Accept-Language and User-Agent headers; this stub adds none
     * of them.
     */
    public Request(String url) {
        this.url = url;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /**
     * Adds all of the given params; each key replaces the values it had here.
     */
    public R params(HttpParams params) {
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            this.params.urlParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            this.params.fileParamsMap.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, File file, boolean... isReplace) {
        params.put(key, file, isReplace);
        return (R) this;
    }

    /**
     * The OkHttp request for this method, url and params, without the headers.
     */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * Calls onStart here, sends the request, converts the answer on OkHttp's thread (a status
     * outside 2xx gives HttpException) and then calls onSuccess or onError, and onFinish, on the
     * main thread. A cancelled request gets onFinish alone. The callback's type decides the
     * result's type, whatever type the request was declared with.
     */
    public <C> void execute(final Callback<C> callback) {
        callback.onStart((Request) this);
        final Call call;
        try {
            okhttp3.Request.Builder builder = generateRequest();
            for (Map.Entry<String, String> e : headers.entrySet()) {
                builder.header(e.getKey(), e.getValue());
            }
            call = OkGo.getInstance().getOkHttpClient().newCall(builder.build());
        } catch (RuntimeException e) {
            deliver(null, callback, new Response<C>(null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, new Response<C>(null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<C> result;
                try {
                    // Any status outside 2xx becomes an HttpException here. OkGo itself reports
                    // only 404 and 5xx as network errors and passes every other status to
                    // convertResponse.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new HttpException(response);
                    }
                    result = new Response<>(callback.convertResponse(response), null);
                } catch (Throwable t) {
                    result = new Response<>(null, t);
                }
                deliver(call, callback, result);
            }
        });
    }

    private static <T> void deliver(final Call call, final Callback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (call == null || !call.isCanceled()) {
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
            callback.onFinish();
        });
    }
}
