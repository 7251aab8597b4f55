/*
 * Holds one carrier license record as a mutable bean extending ModuleRecord: driver and vehicle
 * license codes and image strings, a sign-off result, and create and update audit fields. Every
 * field is public and also has a matching getter and setter, so callers may read or write either
 * way. No method validates, converts or links values. Boxed Integer fields are null until set, and
 * times are plain strings whose format this class never checks.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsCarrierLicense extends ModuleRecord {
    /**
     * The three times here, createTime, signTime and updateTime, are kept as strings, so ordering
     * or comparing them depends on whatever format callers write.
     */
    public String createTime; //创建时间

    public Integer createUserId; //创建人ID

    public String createUserName; //创建人姓名

    /**
     * deleteFlag is a boxed Integer with no default, so a record that was never given a value
     * reports null rather than 0, and unboxing that null to int throws NullPointerException.
     */
    public Integer deleteFlag; //删除标识

    public String driverLicenseCode; //驾驶证编号

    public String driverLicenseImage; //驾驶证照片

    /**
     * licenseId and userId are separate fields, and nothing here ties one to the other or to the
     * sign or audit user ids.
     */
    public Integer licenseId; //证件信息ID

    public String signDesc; //签审结果描述

    /**
     * signStatus, signTime, signUserId, signUserName and signDesc are each set independently, so a
     * status can be stored without the matching signer or time.
     */
    public Integer signStatus; //签审状态

    public String signTime; //签审时间

    public Integer signUserId; //签审人ID

    public String signUserName; //签审人姓名

    public String transportLicenseCode; //行驶证编号

    public String transportLicenseImage; //行驶证照片

    public String updateTime; //更新时间

    public Integer updateUserId; //更新人ID

    public String updateUserName; //更新人姓名

    public Integer userId; //用户ID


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

    public String getDriverLicenseCode() {
        return driverLicenseCode;
    }

    public String getDriverLicenseImage() {
        return driverLicenseImage;
    }

    public Integer getLicenseId() {
        return licenseId;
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

    public String getTransportLicenseCode() {
        return transportLicenseCode;
    }

    public String getTransportLicenseImage() {
        return transportLicenseImage;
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

    public Integer getUserId() {
        return userId;
    }

    /**
     * Setters store the argument as given, including null, with no trimming or range check, and
     * assigning the public field directly has the same effect.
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

    public void setDriverLicenseCode(String driverLicenseCode) {
        this.driverLicenseCode = driverLicenseCode;
    }

    public void setDriverLicenseImage(String driverLicenseImage) {
        this.driverLicenseImage = driverLicenseImage;
    }

    public void setLicenseId(Integer licenseId) {
        this.licenseId = licenseId;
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

    public void setTransportLicenseCode(String transportLicenseCode) {
        this.transportLicenseCode = transportLicenseCode;
    }

    public void setTransportLicenseImage(String transportLicenseImage) {
        this.transportLicenseImage = transportLicenseImage;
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

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
