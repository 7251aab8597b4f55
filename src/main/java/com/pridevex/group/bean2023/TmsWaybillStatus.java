/*
 * Holds a status entry as three public fields, an Integer id plus name and description Strings,
 * each with a getter and setter that only read or write it, so unset fields stay null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsWaybillStatus extends ModuleRecord {
    public String statusDesc;
    public Integer statusId;
    public String statusName;

    public String getStatusDesc() {
        return this.statusDesc;
    }

    public Integer getStatusId() {
        return this.statusId;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
