// Stand-in for OkGo 3.x's HttpException, written from the app's calls.
package com.lzy.okgo.exception;

/**
 * The server answered with a status code outside 2xx.
 */
public class HttpException extends RuntimeException {

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + " " + response.message());
    }
}
