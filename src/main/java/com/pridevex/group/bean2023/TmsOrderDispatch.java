/*
 * Carries a dispatch entry as an id, a name and a description on a ModuleRecord subclass, with
 * plain getters and setters over public fields that start as null and are returned unchanged.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderDispatch extends ModuleRecord {
    public String dispatchDesc;
    public Integer dispatchId;
    public String dispatchName;

    public String getDispatchDesc() {
        return dispatchDesc;
    }

    public Integer getDispatchId() {
        return dispatchId;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchDesc(String dispatchDesc) {
        this.dispatchDesc = dispatchDesc;
    }

    public void setDispatchId(Integer dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }
}
