/*
 * A generic code/desc/data envelope whose data type comes from the caller's type argument.
 */
package com.pridevex.group.common.https.Callback;

/**
 * Envelope type that QueryVoJsonConvert tests for; no callback in the app asks for it.
 */
public class QueryVoLzyResponse<T> {

    public int code;
    public String desc;
    public T data;
}
