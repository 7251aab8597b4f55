/*
 * Holds an order's service settings together with create and update audit fields as a mutable
 * ModuleRecord subclass. Each public boxed field has a getter and setter that pass the value
 * through with no default. Unlike TmsOrderRoute, its String getters return null, not an empty
 * string, when unset. Nothing is derived or validated.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderService extends ModuleRecord {
    public String createDate;
    public String createTime;
    public Integer createUserId;
    public String createUserName;
    public Integer deleteFlag;
    /**
     * etcServices, gpsServices, smsServices and msgService are separate Integer fields; none is
     * set from another here, and any integer or null is accepted.
     */
    public Integer etcServices;
    public Integer gpsServices;
    /**
     * msgService has a singular name, unlike the three Services fields, and its accessors are
     * getMsgService and setMsgService to match.
     */
    public Integer msgService;

    public String serviceDesc;
    public Integer serviceId;
    public Integer smsServices;
    /**
     * Only updateTime is kept for updates, while creation has both createDate and createTime; all
     * of them are plain Strings with no format check.
     */
    public String updateTime;
    public Integer updateUserId;
    public String updateUserName;

    /**
     * Returns null, not "", when unset, so code shared with TmsOrderRoute must not assume the
     * empty-string default.
     */
    public String getCreateDate() {
        return createDate;
    }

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

    public Integer getEtcServices() {
        return etcServices;
    }

    public Integer getGpsServices() {
        return gpsServices;
    }

    public Integer getMsgService() {
        return msgService;
    }

    public String getServiceDesc() {
        return serviceDesc;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getSmsServices() {
        return smsServices;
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

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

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

    public void setEtcServices(Integer etcServices) {
        this.etcServices = etcServices;
    }

    public void setGpsServices(Integer gpsServices) {
        this.gpsServices = gpsServices;
    }

    public void setMsgService(Integer msgService) {
        this.msgService = msgService;
    }

    public void setServiceDesc(String serviceDesc) {
        this.serviceDesc = serviceDesc;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setSmsServices(Integer smsServices) {
        this.smsServices = smsServices;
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
