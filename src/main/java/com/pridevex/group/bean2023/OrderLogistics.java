/*
 * Record tying an order (orderId) to a logistics company (logisticsId) under its own
 * orderLogisticsId, with status, privacy and delete flags, upper values and load totals. Each
 * field is public, with a getter and setter that only read or assign it.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 *  物流企业订单
 */
public class OrderLogistics extends ModuleRecord {

    public Integer carrierStatus;
    public Integer deleteFlag;
    public Integer logisticsId;
    /**
     * maxBill is an Integer while maxNums is a Double. The class checks no total against either,
     * so totalLoad can exceed maxBill if a caller stores it that way.
     */
    public Integer maxBill;
    public Double maxNums;
    public Integer orderId;
    public Integer orderLogisticsId;
    public Integer orderPrivate;
    /**
     * totalLoad is an Integer count, while totalLoadNums and totalUnloadNums are Double amounts.
     * No method adds to them, so each setter call replaces the stored total instead of adding to
     * it.
     */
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

    /**
     * Setters accept any value, including null, and do not compare the new value with the current
     * one.
     */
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
