// Stand-in for OkGo 3.x's Converter, written from the app's calls.
package com.lzy.okgo.convert;

/**
 * Turns a raw OkHttp response into the result type T. Runs on OkHttp's thread.
 */
public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
