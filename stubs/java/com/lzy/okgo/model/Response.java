// Stand-in for OkGo 3.x's Response, written from the app's calls.
package com.lzy.okgo.model;

/**
 * The outcome of one request: the converted body, or the exception that ended it.
 */
public final class Response<T> {
    private final T body;
    private final Throwable throwable;

    public Response(T body, Throwable throwable) {
        this.body = body;
        this.throwable = throwable;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return throwable;
    }
}
