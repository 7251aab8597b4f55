/*
 * Carries a route between a loading and an unloading point: addresses, city and area id Strings,
 * contact name and phone, double coordinates, and route name, description and miles. Every String
 * getter turns a null field into an empty string, and every String setter stores an empty string
 * for a null argument, so code reading through the accessors never sees a null String. The double
 * coordinates get no such handling and read 0.0 until set.
 */
package com.pridevex.group.newbean;

public class RouteBean2 {

    /**
     * Fields are public, so direct assignment can still leave a null here; the getters' own null
     * checks cover that case.
     */
    public String loadingAddress;
    public String loadingAreaId;
    public String loadingCity;
    public String loadingContacts;
    public String loadingContactsTel;
    /**
     * A double field cannot be null and starts at 0.0, so an unset coordinate reads as 0.0, the
     * same as a real zero latitude or longitude.
     */
    public double loadingLatitude;
    public double loadingLongitude;
    public String routeDesc;
    /**
     * Route miles are a String here, not the Object used in RouteBean, so a numeric value has to
     * be turned into text before it is stored.
     */
    public String routeMiles;
    public String routeName;
    public String unlaodContacts;
    public String unloadAddress;
    public String unloadAreaId;
    public String unloadCity;
    public String unloadContactsTel;
    public double unloadLatitude;
    public double unloadLongitude;

    /**
     * Example: with loadingAddress left null this returns "", and after setLoadingAddress("X") it
     * returns "X".
     */
    public String getLoadingAddress() {
        return  loadingAddress==null?"":loadingAddress;
    }

    public String getLoadingAreaId() {
        return loadingAreaId==null?"":loadingAreaId;
    }

    public String getLoadingCity() {
        return loadingCity==null?"":loadingCity;
    }

    public String getLoadingContacts() {
        return loadingContacts==null?"":loadingContacts;
    }

    public String getLoadingContactsTel() {
        return loadingContactsTel==null?"":loadingContactsTel;
    }

    public double getLoadingLatitude() {
        return loadingLatitude;
    }

    public double getLoadingLongitude() {
        return loadingLongitude;
    }


    public String getRouteDesc() {
        return routeDesc==null?"":routeDesc;
    }

    public String getRouteMiles() {
        return routeMiles==null?"":routeMiles;
    }

    public String getRouteName() {
        return routeName==null?"":routeName;
    }

    public String getUnlaodContacts() {
        return unlaodContacts==null?"":unlaodContacts;
    }

    public String getUnloadAddress() {
        return unloadAddress==null?"":unloadAddress;
    }

    public String getUnloadAreaId() {
        return unloadAreaId==null?"":unloadAreaId;
    }

    public String getUnloadCity() {
        return unloadCity==null?"":unloadCity;
    }

    public String getUnloadContactsTel() {
        return unloadContactsTel==null?"":unloadContactsTel;
    }

    public double getUnloadLatitude() {
        return unloadLatitude;
    }

    public double getUnloadLongitude() {
        return unloadLongitude;
    }

    public void setLoadingAddress(String loadingAddress) {
        // Normalising on write as well means the field itself holds "" rather than null after any
        // setter call, even when it is read directly.
        this.loadingAddress = loadingAddress==null?"":loadingAddress;
    }

    public void setLoadingAreaId(String loadingAreaId) {
        this.loadingAreaId = loadingAreaId==null?"":loadingAreaId;
    }

    public void setLoadingCity(String loadingCity) {
        this.loadingCity = loadingCity==null?"":loadingCity;
    }

    public void setLoadingContacts(String loadingContacts) {
        this.loadingContacts = loadingContacts==null?"":loadingContacts;
    }

    public void setLoadingContactsTel(String loadingContactsTel) {
        this.loadingContactsTel = loadingContactsTel==null?"":loadingContactsTel;
    }

    /**
     * Stores the value as given; NaN and out-of-range values are not rejected.
     */
    public void setLoadingLatitude(double loadingLatitude) {
        this.loadingLatitude = loadingLatitude;
    }

    public void setLoadingLongitude(double loadingLongitude) {
        this.loadingLongitude = loadingLongitude;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc==null?"":routeDesc;;
    }

    public void setRouteMiles(String routeMiles) {
        this.routeMiles = routeMiles==null?"":routeMiles;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName==null?"":routeName;
    }

    public void setUnlaodContacts(String unlaodContacts) {
        this.unlaodContacts = unlaodContacts==null?"":unlaodContacts;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress==null?"":unloadAddress;
    }

    public void setUnloadAreaId(String unloadAreaId) {
        this.unloadAreaId = unloadAreaId==null?"":unloadAreaId;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity==null?"":unloadCity;
    }

    public void setUnloadContactsTel(String unloadContactsTel) {
        this.unloadContactsTel = unloadContactsTel==null?"":unloadContactsTel;
    }

    public void setUnloadLatitude(double unloadLatitude) {
        this.unloadLatitude = unloadLatitude;
    }

    /**
     * Coordinate setters are independent, so a caller setting a point must call both the latitude
     * and the longitude setter.
     */
    public void setUnloadLongitude(double unloadLongitude) {
        this.unloadLongitude = unloadLongitude;
    }
}
