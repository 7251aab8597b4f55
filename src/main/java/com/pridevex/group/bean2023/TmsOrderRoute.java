/*
 * Holds a route between a loading point and an unloading point, with contacts, coordinates,
 * mileage and audit fields, as a mutable ModuleRecord subclass. Unlike the other order records
 * here, every String getter turns a null field into an empty string, while the Integer getters
 * return null unchanged. Setters store their argument as given, including null. The empty-string
 * default is applied only when a value is read through a getter, never to the public field itself.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderRoute extends ModuleRecord {

    /**
     * createDate and createTime are separate Strings; neither is parsed or checked against the
     * other.
     */
    public String createDate;
    public String createTime;
    public Integer createUserId;
    public String createUserName;
    public Integer deleteFlag;
    public String loadingAddress;
    public Integer loadingAreaId;
    public String loadingContacts;
    public String loadingContactsTel;
    /**
     * Latitude and longitude are kept as Strings, not numbers, so no parsing or range check
     * happens here; a caller that needs a numeric value must parse the string and handle the empty
     * string that a null field reads back as.
     */
    public String loadingLatitude;
    public String loadingLongitude;
    public String routeDesc;
    public Integer routeId;
    /**
     * routeMiles is an Integer with no default, so getRouteMiles() returns null when unset, and
     * int miles = route.getRouteMiles() then throws NullPointerException.
     */
    public Integer routeMiles;
    public String routeName;
    /**
     * The field and its accessors are spelled unlaodContacts, so anything that maps properties by
     * name must use that exact spelling; it does not pair by name with unloadContactsTel.
     */
    public String unlaodContacts;
    public String unloadAddress;
    public Integer unloadAreaId;
    public String unloadContactsTel;
    public String unloadLatitude;
    public String unloadLongitude;
    public String updateTime;
    public Integer updateUserId;
    public String updateUserName;


    public String getCreateDate() {
        // Returns "" rather than null when no create date was set, so callers can concatenate or
        // compare the value without a null check; the field itself stays null.
        return createDate == null ? "" : createDate;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public Integer getCreateUserId() {
        // Integer values such as createUserId, loadingAreaId and deleteFlag get no empty default
        // and come back as null when unset.
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getLoadingAddress() {
        return loadingAddress == null ? "" : loadingAddress;
    }

    public Integer getLoadingAreaId() {
        return loadingAreaId;
    }

    public String getLoadingContacts() {
        return loadingContacts == null ? "" : loadingContacts;
    }

    public String getLoadingContactsTel() {
        return loadingContactsTel == null ? "" : loadingContactsTel;
    }

    public String getLoadingLatitude() {
        return loadingLatitude == null ? "" : loadingLatitude;
    }

    public String getLoadingLongitude() {
        return loadingLongitude == null ? "" : loadingLongitude;
    }

    public String getRouteDesc() {
        return routeDesc == null ? "" : routeDesc;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public Integer getRouteMiles() {
        return routeMiles;
    }

    public String getRouteName() {
        return routeName == null ? "" : routeName;
    }

    public String getUnlaodContacts() {
        return unlaodContacts == null ? "" : unlaodContacts;
    }

    public String getUnloadAddress() {
        return unloadAddress == null ? "" : unloadAddress;
    }

    public Integer getUnloadAreaId() {
        return unloadAreaId;
    }

    public String getUnloadContactsTel() {
        return unloadContactsTel == null ? "" : unloadContactsTel;
    }

    public String getUnloadLatitude() {
        return unloadLatitude == null ? "" : unloadLatitude;
    }

    public String getUnloadLongitude() {
        return unloadLongitude == null ? "" : unloadLongitude;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName == null ? "" : updateUserName;
    }

    /**
     * Passing null is accepted, and getCreateDate() then reads back "" again.
     */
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

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public void setLoadingAreaId(Integer loadingAreaId) {
        this.loadingAreaId = loadingAreaId;
    }

    public void setLoadingContacts(String loadingContacts) {
        this.loadingContacts = loadingContacts;
    }

    public void setLoadingContactsTel(String loadingContactsTel) {
        this.loadingContactsTel = loadingContactsTel;
    }

    public void setLoadingLatitude(String loadingLatitude) {
        this.loadingLatitude = loadingLatitude;
    }

    public void setLoadingLongitude(String loadingLongitude) {
        this.loadingLongitude = loadingLongitude;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setRouteMiles(Integer routeMiles) {
        this.routeMiles = routeMiles;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setUnlaodContacts(String unlaodContacts) {
        this.unlaodContacts = unlaodContacts;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadAreaId(Integer unloadAreaId) {
        this.unloadAreaId = unloadAreaId;
    }

    public void setUnloadContactsTel(String unloadContactsTel) {
        this.unloadContactsTel = unloadContactsTel;
    }

    public void setUnloadLatitude(String unloadLatitude) {
        this.unloadLatitude = unloadLatitude;
    }

    public void setUnloadLongitude(String unloadLongitude) {
        this.unloadLongitude = unloadLongitude;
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
