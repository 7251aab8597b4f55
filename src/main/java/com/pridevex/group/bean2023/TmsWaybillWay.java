/*
 * Holds an Integer id and a String name in public fields, each with a plain getter and setter;
 * nothing checks or links them, and both start null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsWaybillWay extends ModuleRecord {
    public Integer wayId;
    public String wayName;

    public Integer getWayId() {
        return this.wayId;
    }

    public String getWayName() {
        return this.wayName;
    }

    public void setWayId(Integer wayId) {
        this.wayId = wayId;
    }

    public void setWayName(String wayName) {
        this.wayName = wayName;
    }
}
