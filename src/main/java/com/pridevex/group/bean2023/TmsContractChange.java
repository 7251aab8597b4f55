/*
 * Holds one change log entry for a contract as a mutable ModuleRecord subclass: the contract id,
 * change id, type code, content and description text, a time string, and the id and name of the
 * user who made the change. Getters and setters only read or write the public fields, so the class
 * records whatever is passed in without validation.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsContractChange extends ModuleRecord {
    /**
     * changeContext and changeDesc are separate free-text strings, with no length limit or format
     * enforced here.
     */
    public String changeContext; //变更内容

    public String changeDesc; //变更描述

    public Integer changeId; //变更ID

    public String changeTime; //变更时间

    public Integer changeType; //变更类型

    /**
     * changeUserId and changeUserName are stored independently and can disagree if only one is
     * updated.
     */
    public Integer changeUserId; //变更人员ID

    public String changeUserName; //变更人员姓名

    public Integer contractId; //合同ID


    public String getChangeContext() {
        return changeContext;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public Integer getChangeId() {
        return changeId;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public Integer getChangeType() {
        return changeType;
    }

    public Integer getChangeUserId() {
        return changeUserId;
    }

    public String getChangeUserName() {
        return changeUserName;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setChangeContext(String changeContext) {
        this.changeContext = changeContext;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public void setChangeId(Integer changeId) {
        this.changeId = changeId;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public void setChangeType(Integer changeType) {
        this.changeType = changeType;
    }

    public void setChangeUserId(Integer changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeUserName(String changeUserName) {
        this.changeUserName = changeUserName;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }
}
