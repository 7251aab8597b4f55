/*
 * Event object carrying an int message and an optional object; PortCallback posts one with message
 * -999 on the default EventBus when the server answers with code -99.
 */
package com.pridevex.group.common.enpty.eventbusBean;

public class TokenEventBus {
    public int message;
    public Object obg;

    public TokenEventBus(int message) {
        this.message = message;
    }

    public TokenEventBus(int message, Object obg) {
        this.message = message;
        this.obg = obg;
    }

    public int getMessage() {
        return message;
    }

    public Object getObg() {
        return obg;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setObg(Object obg) {
        this.obg = obg;
    }

}
