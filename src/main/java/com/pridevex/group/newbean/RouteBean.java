/*
 * Holds one route record as plain public fields with matching getters and setters. It covers a
 * loading end and an unloading end, each with province, city and area names, an area id, address,
 * contact, phone and latitude/longitude, plus route name, description, miles and a few ids.
 * Accessors only read or write their field, with no null handling or checks. Because the fields
 * are public, callers may bypass the accessors entirely. Nothing is computed and no call order is
 * required.
 */
package com.pridevex.group.newbean;

public class RouteBean {

    /**
     * Int fields default to 0 until set, so a 0 here cannot be told apart from a value that was
     * never supplied.
     */
    public int length;
    public String license;
    public String loadAreaName;
    public String loadCityName;
    public String loadProvinceName;
    public String loadingAddress;
    /**
     * Area ids are ints here but Strings in RouteBean2, so moving a value between the two beans
     * needs an explicit conversion.
     */
    public int loadingAreaId;
    public String loadingContacts;
    public String loadingContactsTel;
    /**
     * Coordinates are kept as Strings, unlike the doubles in RouteBean2, so no parsing or range
     * check happens here and an absent value stays null.
     */
    public String loadingLatitude;
    public String loadingLongitude;
    public int modId;
    public String module;
    public int orderId;
    public String routeDesc;
    /**
     * Typed as Object, so whatever value is assigned is kept as is, of any type; callers must
     * check its runtime type before using it.
     */
    public Object routeMiles;
    public String routeName;
    public int start;
    public String unLoadAreaName;
    public String unLoadCityName;
    public String unLoadProvinceName;
    public String unlaodContacts;
    public String unloadAddress;
    public int unloadAreaId;
    public String unloadContactsTel;
    public String unloadLatitude;
    public String unloadLongitude;

    public int getLength() {
        return length;
    }

    /**
     * String getters return null when nothing was set, with no empty-string substitution, unlike
     * RouteBean2.
     */
    public String getLicense() {
        return license;
    }

    public String getLoadAreaName() {
        return loadAreaName;
    }

    public String getLoadCityName() {
        return loadCityName;
    }

    public String getLoadProvinceName() {
        return loadProvinceName;
    }

    public String getLoadingAddress() {
        return loadingAddress;
    }

    public int getLoadingAreaId() {
        return loadingAreaId;
    }

    public String getLoadingContacts() {
        return loadingContacts;
    }

    public String getLoadingContactsTel() {
        return loadingContactsTel;
    }

    public String getLoadingLatitude() {
        return loadingLatitude;
    }

    public String getLoadingLongitude() {
        return loadingLongitude;
    }

    public int getModId() {
        return modId;
    }

    public String getModule() {
        return module;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    /**
     * Returns the stored Object unchanged; for example, a caller that set an Integer gets that
     * Integer back, not a String, so any cast must match what was stored.
     */
    public Object getRouteMiles() {
        return routeMiles;
    }

    public String getRouteName() {
        return routeName;
    }

    public int getStart() {
        return start;
    }

    public String getUnLoadAreaName() {
        return unLoadAreaName;
    }

    public String getUnLoadCityName() {
        return unLoadCityName;
    }

    public String getUnLoadProvinceName() {
        return unLoadProvinceName;
    }

    public String getUnlaodContacts() {
        return unlaodContacts;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public int getUnloadAreaId() {
        return unloadAreaId;
    }

    public String getUnloadContactsTel() {
        return unloadContactsTel;
    }

    public String getUnloadLatitude() {
        return unloadLatitude;
    }

    public String getUnloadLongitude() {
        return unloadLongitude;
    }

    /**
     * Setters assign directly with no validation, so negative ints, null and empty Strings are all
     * stored as passed.
     */
    public void setLength(int length) {
        this.length = length;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLoadAreaName(String loadAreaName) {
        this.loadAreaName = loadAreaName;
    }

    public void setLoadCityName(String loadCityName) {
        this.loadCityName = loadCityName;
    }

    public void setLoadProvinceName(String loadProvinceName) {
        this.loadProvinceName = loadProvinceName;
    }

    public void setLoadingAddress(String loadingAddress) {
        this.loadingAddress = loadingAddress;
    }

    public void setLoadingAreaId(int loadingAreaId) {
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

    public void setModId(int modId) {
        this.modId = modId;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    /**
     * Accepts any Object, including null, and replaces the previous value wholesale.
     */
    public void setRouteMiles(Object routeMiles) {
        this.routeMiles = routeMiles;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUnLoadAreaName(String unLoadAreaName) {
        this.unLoadAreaName = unLoadAreaName;
    }

    public void setUnLoadCityName(String unLoadCityName) {
        this.unLoadCityName = unLoadCityName;
    }

    public void setUnLoadProvinceName(String unLoadProvinceName) {
        this.unLoadProvinceName = unLoadProvinceName;
    }

    public void setUnlaodContacts(String unlaodContacts) {
        this.unlaodContacts = unlaodContacts;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadAreaId(int unloadAreaId) {
        this.unloadAreaId = unloadAreaId;
    }

    public void setUnloadContactsTel(String unloadContactsTel) {
        this.unloadContactsTel = unloadContactsTel;
    }

    public void setUnloadLatitude(String unloadLatitude) {
        this.unloadLatitude = unloadLatitude;
    }

    /**
     * Like the other setters, this keeps no link between latitude and longitude, so setting one
     * leaves the other untouched.
     */
    public void setUnloadLongitude(String unloadLongitude) {
        this.unloadLongitude = unloadLongitude;
    }
}
