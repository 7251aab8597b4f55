// Stand-in for OkGo 3.x's ColumnEntity, written from the app's calls.
package com.lzy.okgo.db;

/**
 * One column of a database table: its name and SQL type.
 */
public class ColumnEntity {
    public final String columnName;
    public final String columnType;

    /**
     * OkGo's primary key, not-null and autoincrement flags are left out.
     */
    public ColumnEntity(String columnName, String columnType) {
        this.columnName = columnName;
        this.columnType = columnType;
    }
}
