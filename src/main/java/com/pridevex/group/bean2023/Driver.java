/*
 * Holds one driver's record: a set of descriptive driver* text fields keyed by driverId, plus who
 * created it, last updated it and signed it, and when. Every field is public and has a getter and
 * setter that only read or assign it. All date and time values are kept as Strings, so no parsing,
 * format check or ordering between them happens here. Nothing fills in the create, update or sign
 * fields automatically; they change only when a caller sets them.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * 司机
 */
public class Driver extends ModuleRecord implements Serializable {

    /**
     * createTime, createUserId and createUserName form one group, as do the update and sign
     * triples below. Each field is set on its own, so setting createUserId alone leaves the
     * matching name unchanged, and the two can then disagree.
     */
    public String createTime;
    public Integer createUserId;
    public String createUserName;
    /**
     * A plain Integer with no default, so a newly built instance carries null here until it is
     * assigned.
     */
    public Integer deleteFlag;
    public String driverAddr;
    public String driverArchiveNo;
    /**
     * The date-like driver fields are free text: this class does not compare driverStartDate with
     * driverEndDate or check driverBirthDate against anything, so any string, including an empty
     * one, is accepted.
     */
    public String driverBirthDate;
    public String driverEndDate;
    /**
     * Stored as a String and returned unchanged; the class neither inspects its contents nor
     * limits its size.
     */
    public String driverFace;
    /**
     * A boxed Integer that stays null until assigned; nothing here generates it or checks that it
     * is unique.
     */
    public Integer driverId;
    public String driverIssueDate;
    public String driverIssueOrganization;
    public String driverName;
    public String driverNation;
    public String driverNum;
    public String driverSex;
    public String driverSide;
    public String driverStartDate;
    public String driverTime;
    public String driverVehicleType;
    public String signDesc;
    /**
     * signStatus is an Integer with no defined set of values in this class, and its setter accepts
     * any value, including null.
     */
    public Integer signStatus;
    public String signTime;
    public Integer signUserId;
    public String signUserName;
    /**
     * updateTime and updateUserId keep only the latest values written, so each set replaces the
     * earlier one with no history kept.
     */
    public String updateTime;
    public Integer updateUserId;
    public String updateUserName;

    public String getCreateTime() {
        return createTime;
    }

    public Integer getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getDriverAddr() {
        return driverAddr;
    }

    public String getDriverArchiveNo() {
        return driverArchiveNo;
    }

    public String getDriverBirthDate() {
        return driverBirthDate;
    }

    public String getDriverEndDate() {
        return driverEndDate;
    }

    public String getDriverFace() {
        return driverFace;
    }

    public Integer getDriverId() {
        return driverId;
    }

    public String getDriverIssueDate() {
        return driverIssueDate;
    }

    public String getDriverIssueOrganization() {
        return driverIssueOrganization;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverNation() {
        return driverNation;
    }

    public String getDriverNum() {
        return driverNum;
    }

    public String getDriverSex() {
        return driverSex;
    }

    public String getDriverSide() {
        return driverSide;
    }

    public String getDriverStartDate() {
        return driverStartDate;
    }

    public String getDriverTime() {
        return driverTime;
    }

    public String getDriverVehicleType() {
        return driverVehicleType;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime;
    }

    public Integer getSignUserId() {
        return signUserId;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    /**
     * Each setter stores its argument as passed, including null or empty strings, and returns
     * void, so calls cannot be chained.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDriverAddr(String driverAddr) {
        this.driverAddr = driverAddr;
    }

    public void setDriverArchiveNo(String driverArchiveNo) {
        this.driverArchiveNo = driverArchiveNo;
    }

    public void setDriverBirthDate(String driverBirthDate) {
        this.driverBirthDate = driverBirthDate;
    }

    public void setDriverEndDate(String driverEndDate) {
        this.driverEndDate = driverEndDate;
    }

    public void setDriverFace(String driverFace) {
        this.driverFace = driverFace;
    }

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public void setDriverIssueDate(String driverIssueDate) {
        this.driverIssueDate = driverIssueDate;
    }

    public void setDriverIssueOrganization(String driverIssueOrganization) {
        this.driverIssueOrganization = driverIssueOrganization;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    public void setDriverSide(String driverSide) {
        this.driverSide = driverSide;
    }

    public void setDriverStartDate(String driverStartDate) {
        this.driverStartDate = driverStartDate;
    }

    public void setDriverTime(String driverTime) {
        this.driverTime = driverTime;
    }

    public void setDriverVehicleType(String driverVehicleType) {
        this.driverVehicleType = driverVehicleType;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSignUserId(Integer signUserId) {
        this.signUserId = signUserId;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
