/*
 * A generic response envelope whose getters return the fields as parsed. Keys missing from the
 * JSON leave the Java defaults: code and total 0, status false and data null.
 */
package com.pridevex.group.common.https.enpty;

/**
 * Server envelope {"code":1,"desc":"…","data":…}; stations and freight settlement also send
 * "total", the oil-card recharge sends "status". PortCallback routes on code and shows desc.
 */
public class QueryMsg<T> {

    public int code;
    public String desc;
    public T data;
    public boolean status;
    public int total;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }
}
