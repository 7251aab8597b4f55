/*
 * Holds one selection flag, false by default, readable and writable through its accessors.
 */
package com.pridevex.group.oldbean;

public class CheckBaseBean {
    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
