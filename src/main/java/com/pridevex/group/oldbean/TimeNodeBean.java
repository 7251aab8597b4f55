/*
 * Pairs a step label with its time text. Both are set once in the constructor and read through the
 * getters, though the public fields can also be written directly.
 */
package com.pridevex.group.oldbean;

/**
 * One step of a waybill's timeline: its name (e.g. "提货时间") and when it happened.
 */
public class TimeNodeBean {
    public String timeSign;
    public String timeNode;

    public TimeNodeBean(String timeSign, String timeNode) {
        this.timeSign = timeSign;
        this.timeNode = timeNode;
    }

    public String getTimeSign() {
        return timeSign;
    }

    public String getTimeNode() {
        return timeNode;
    }
}
