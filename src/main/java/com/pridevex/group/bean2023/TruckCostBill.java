/*
 * Holds one cost bill for a waybill and truck: review stamps, a cost date and note, the driver's
 * salary, and start and end mileage. It also holds paired amount and invoice fields for fines,
 * etc, lng, other costs and insurance, plus the waybill amount, profit and total. Each field
 * declared here is public with a plain getter and setter. No method derives one value from
 * another, so totals and profit are whatever a caller stores. Amounts are boxed Double and ids
 * boxed Integer, so any of them may be null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * There is no creator field here, only createTime, and no driver id; the bill links to a waybill
 * and a truck alone.
 */
public class TruckCostBill extends ModuleRecord implements Serializable {
    public Integer listId; 								/*  记录Id   */
    public String createTime;								/*  创建日期时间   */
    public Integer signStatus; 							/*  复核状态   */
    public String signTime;								/*  复核日期时间   */
    public Integer signUserId; 							/*  复核人员ID   */
    public String signUserName;							/*  复核人员姓名   */
    public Integer deleteFlag; 							/*  删除标识   */
    /**
     * costTime is text, like the other times, and is stored without parsing.
     */
    public String costTime;			                    /*  费用日期  */
    public String costDesc;			                    /*  费用描述  */
    public Integer waybillId;                      		/*  运单Id   */
    public Integer truckId;                        		/*  车辆Id   */
    /**
     * The salary is kept apart from the paired cost categories below and has no invoice field.
     */
    public Double driverSalary;                    		/*  司机工资  */
    /**
     * The mileage readings are independent fields. Nothing checks that endMileage is at least
     * startMileage, and nothing computes a distance from them.
     */
    public Double startMileage;                    		/*  开始公里  */
    public Double endMileage;                      		/*  结束公里  */
    /**
     * From here, each cost category pairs a Double amount with a String invoice. Setting one of a
     * pair leaves the other untouched.
     */
    public Double fineAmount;                      		/*  违章罚金  */
    public String fineInvoide;                     		/*  违章发票  */
    public Double etcAmount;                       		/*  etc费用  */
    public String etcInvoice;                      		/*  etc发票  */
    public Double lngAmount;                       		/*  lng费用  */
    public String lngInvoice;                      		/*  lng发票  */
    public Double otherAmount;                     		/*  其他费用  */
    public String otherInvoic;                     		/*  其他发票  */
    public String otherDesc;                       		/*  其他描述  */
    public Double insuranceAmount;                 		/*  保险费用  */
    public String insuranceInvoide;                		/*  保险发票  */
    public Double waybillAmount;                   		/*  运费发生额  */
    /**
     * Profit is stored, not computed; nothing here subtracts costs from waybillAmount.
     */
    public Double waybillProfit;                   		/*  运费利润  */
    /**
     * totalAmount is not kept in step with its parts. With totalAmount at 300.0, calling
     * setEtcAmount(50.0) leaves getTotalAmount() at 300.0 until a caller sets it again.
     */
    public Double totalAmount;                     		/*  总金额  */

    public String getCostDesc() {
        return costDesc;
    }

    public String getCostTime() {
        return costTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Returns the salary as stored, or null when it was never set.
     */
    public Double getDriverSalary() {
        return driverSalary;
    }

    /**
     * Returns the end reading unchanged, even when it is below the start reading.
     */
    public Double getEndMileage() {
        return endMileage;
    }

    public Double getEtcAmount() {
        return etcAmount;
    }

    public String getEtcInvoice() {
        return etcInvoice;
    }

    public Double getFineAmount() {
        return fineAmount;
    }

    public String getFineInvoide() {
        return fineInvoide;
    }

    public Double getInsuranceAmount() {
        return insuranceAmount;
    }

    public String getInsuranceInvoide() {
        return insuranceInvoide;
    }

    public Integer getListId() {
        return listId;
    }

    public Double getLngAmount() {
        return lngAmount;
    }

    public String getLngInvoice() {
        return lngInvoice;
    }

    public Double getOtherAmount() {
        return otherAmount;
    }

    public String getOtherDesc() {
        return otherDesc;
    }

    public String getOtherInvoic() {
        return otherInvoic;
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

    public Double getStartMileage() {
        return startMileage;
    }

    /**
     * Returns the stored total, not a sum of the amounts, so it may disagree with them.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTruckId() {
        return truckId;
    }

    public Double getWaybillAmount() {
        return waybillAmount;
    }

    public Integer getWaybillId() {
        return waybillId;
    }

    public Double getWaybillProfit() {
        return waybillProfit;
    }

    public void setCostDesc(String costDesc) {
        this.costDesc = costDesc;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * The salary is stored with no range check, so negative values are accepted.
     */
    public void setDriverSalary(Double driverSalary) {
        this.driverSalary = driverSalary;
    }

    public void setEndMileage(Double endMileage) {
        this.endMileage = endMileage;
    }

    public void setEtcAmount(Double etcAmount) {
        this.etcAmount = etcAmount;
    }

    public void setEtcInvoice(String etcInvoice) {
        this.etcInvoice = etcInvoice;
    }

    public void setFineAmount(Double fineAmount) {
        this.fineAmount = fineAmount;
    }

    public void setFineInvoide(String fineInvoide) {
        this.fineInvoide = fineInvoide;
    }

    public void setInsuranceAmount(Double insuranceAmount) {
        this.insuranceAmount = insuranceAmount;
    }

    public void setInsuranceInvoide(String insuranceInvoide) {
        this.insuranceInvoide = insuranceInvoide;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
    }

    public void setLngAmount(Double lngAmount) {
        this.lngAmount = lngAmount;
    }

    public void setLngInvoice(String lngInvoice) {
        this.lngInvoice = lngInvoice;
    }

    public void setOtherAmount(Double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setOtherDesc(String otherDesc) {
        this.otherDesc = otherDesc;
    }

    public void setOtherInvoic(String otherInvoic) {
        this.otherInvoic = otherInvoic;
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

    /**
     * This sets only the start reading; endMileage is not adjusted or checked against it.
     */
    public void setStartMileage(Double startMileage) {
        this.startMileage = startMileage;
    }

    /**
     * This overwrites the total with the given value without reading the part amounts.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTruckId(Integer truckId) {
        this.truckId = truckId;
    }

    public void setWaybillAmount(Double waybillAmount) {
        this.waybillAmount = waybillAmount;
    }

    public void setWaybillId(Integer waybillId) {
        this.waybillId = waybillId;
    }

    /**
     * Profit is stored as given, with no link to waybillAmount or the costs.
     */
    public void setWaybillProfit(Double waybillProfit) {
        this.waybillProfit = waybillProfit;
    }
}
