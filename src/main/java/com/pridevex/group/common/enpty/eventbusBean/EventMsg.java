/*
 * Plain event payload pairing an int code with an arbitrary object; both fields are public and are
 * also exposed through getters and setters.
 */
package com.pridevex.group.common.enpty.eventbusBean;

public class EventMsg {
    public int code;
    public Object obg;



    public EventMsg(int code, Object obg) {
        this.code = code;
        this.obg = obg;
    }

    public int getCode() {
        return code;
    }

    public Object getObg() {
        return obg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setObg(Object obg) {
        this.obg = obg;
    }

    /**
     * Sets only the code, so obg stays null.
     */
    public EventMsg(int message) {
        this.code = message;
    }

    public EventMsg() {
    }
}
