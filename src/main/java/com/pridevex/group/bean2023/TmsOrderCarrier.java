/*
 * Holds one row of carrier data for an order as a mutable ModuleRecord subclass, with public boxed
 * fields that each have a matching getter and setter and no logic between them. Every field starts
 * as null, and the accessors neither default, validate nor convert. A getter therefore returns
 * exactly what the last setter or direct field write stored. Callers can read or write the public
 * fields directly, bypassing the accessors, with the same effect.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderCarrier extends ModuleRecord {
    public String carrierDesc;
    public Integer carrierStatus;
    public Integer carrierType;
    /**
     * deleteFlag is a String here, while TmsOrderLogistics, TmsOrderRoute and TmsOrderService hold
     * deleteFlag as an Integer, so copying it between these types needs an explicit conversion.
     */
    public String deleteFlag;
    public Integer logisticsId;
    public Integer maxBill;
    public Double maxNums;
    public Integer orderCarrierId;
    public Integer orderId;
    public Integer orderPrivate;
    public Integer routeId;
    public Integer totalLoad;
    /**
     * No bound is enforced between the quantity fields: setting totalLoadNums to 12.0 while
     * maxNums is 10.0 stores both as given, and totalLoad is likewise not checked against maxBill.
     */
    public Double totalLoadNums;
    public Double totalUnloadNums;

    public String getCarrierDesc() {
        return carrierDesc;
    }

    public Integer getCarrierStatus() {
        return carrierStatus;
    }

    public Integer getCarrierType() {
        return carrierType;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getLogisticsId() {
        return logisticsId;
    }

    public Integer getMaxBill() {
        return maxBill;
    }

    public Double getMaxNums() {
        return maxNums;
    }

    public Integer getOrderCarrierId() {
        return orderCarrierId;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderPrivate() {
        return orderPrivate;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public Integer getTotalLoad() {
        return totalLoad;
    }

    public Double getTotalLoadNums() {
        return totalLoadNums;
    }

    public Double getTotalUnloadNums() {
        return totalUnloadNums;
    }

    public void setCarrierDesc(String carrierDesc) {
        this.carrierDesc = carrierDesc;
    }

    public void setCarrierStatus(Integer carrierStatus) {
        this.carrierStatus = carrierStatus;
    }

    public void setCarrierType(Integer carrierType) {
        this.carrierType = carrierType;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setMaxBill(Integer maxBill) {
        this.maxBill = maxBill;
    }

    public void setMaxNums(Double maxNums) {
        this.maxNums = maxNums;
    }

    public void setOrderCarrierId(Integer orderCarrierId) {
        this.orderCarrierId = orderCarrierId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrivate(Integer orderPrivate) {
        this.orderPrivate = orderPrivate;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public void setTotalLoad(Integer totalLoad) {
        this.totalLoad = totalLoad;
    }

    public void setTotalLoadNums(Double totalLoadNums) {
        this.totalLoadNums = totalLoadNums;
    }

    public void setTotalUnloadNums(Double totalUnloadNums) {
        this.totalUnloadNums = totalUnloadNums;
    }
}
