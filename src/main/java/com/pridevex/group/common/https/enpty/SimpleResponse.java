/*
 * Carries only code and desc. toQueryVoLzyResponse copies both into a new
 * QueryVoLzyResponse<Void>, whose data field stays null.
 */
package com.pridevex.group.common.https.enpty;

import com.pridevex.group.common.https.Callback.QueryVoLzyResponse;

/**
 * An envelope without data, read by QueryVoJsonConvert for QueryVoLzyResponse&lt;Void&gt;.
 */
public class SimpleResponse {

    public int code;
    public String desc;

    public QueryVoLzyResponse<Void> toQueryVoLzyResponse() {
        QueryVoLzyResponse<Void> response = new QueryVoLzyResponse<>();
        response.code = code;
        response.desc = desc;
        return response;
    }
}
