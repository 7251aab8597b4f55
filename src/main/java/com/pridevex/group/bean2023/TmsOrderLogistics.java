/*
 * Holds one row of logistics data for an order as a mutable ModuleRecord subclass, with public
 * boxed fields that each have a getter and setter passing the value through unchanged. Its fields
 * largely mirror TmsOrderCarrier, keyed by orderLogisticsId instead of orderCarrierId and without
 * carrierDesc, carrierType or routeId. Unset fields read back as null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderLogistics extends ModuleRecord {
    public Integer carrierStatus;
    /**
     * deleteFlag is an Integer here but a String in TmsOrderCarrier, so moving a flag between the
     * two needs an explicit conversion, such as Integer.valueOf on the String form.
     */
    public Integer deleteFlag;
    public Integer logisticsId;
    public Integer maxBill;
    /**
     * maxNums and the two total Nums fields are Double, while maxBill and totalLoad are Integer;
     * no relation between them is checked when they are set.
     */
    public Double maxNums;
    public Integer orderId;
    public Integer orderLogisticsId;
    public Integer orderPrivate;
    public Integer totalLoad;
    public Double totalLoadNums;
    public Double totalUnloadNums;

    public Integer getCarrierStatus() {
        return carrierStatus;
    }

    public Integer getDeleteFlag() {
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

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getOrderLogisticsId() {
        return orderLogisticsId;
    }

    public Integer getOrderPrivate() {
        return orderPrivate;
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

    public void setCarrierStatus(Integer carrierStatus) {
        this.carrierStatus = carrierStatus;
    }

    public void setDeleteFlag(Integer deleteFlag) {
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

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderLogisticsId(Integer orderLogisticsId) {
        this.orderLogisticsId = orderLogisticsId;
    }

    public void setOrderPrivate(Integer orderPrivate) {
        this.orderPrivate = orderPrivate;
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
