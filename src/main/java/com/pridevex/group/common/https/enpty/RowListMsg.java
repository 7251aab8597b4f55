/*
 * A generic list envelope; its getters return the parsed fields. Without the keys, code and
 * recordsFiltered stay 0 and data stays null.
 */
package com.pridevex.group.common.https.enpty;

/**
 * Paged-list envelope {"code":1,"data":[…],"recordsFiltered":n}; recordsFiltered is the number of
 * rows matching the filter, shown in the list titles.
 */
public class RowListMsg<T> {

    public int code;
    public T data;
    public int recordsFiltered;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public int getRecordsFiltered() {
        return recordsFiltered;
    }
}
