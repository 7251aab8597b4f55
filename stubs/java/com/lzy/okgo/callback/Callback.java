// Stand-in for OkGo 3.x's Callback, written from the app's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the life of one request: onStart on the calling thread before it is sent,
 * convertResponse on OkHttp's thread, then onSuccess or onError and onFinish on the main thread.
 */
public interface Callback<T> extends Converter<T> {

    /**
     * OkGo's cache and upload or download progress callbacks are left out.
     */
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
