/*
 * Holds one cost entry for a vehicle: creation and review stamps, and the truck, waybill and
 * driver it is tied to by numeric id. It also holds a cost type given both as id and name, and the
 * amount with its time, note and invoice details. Each field declared here is public and has a
 * getter and setter that read or write it with no checks, so every value, the amount included, may
 * be null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * Unlike the truck record, there are no update fields or review note here, so a change after
 * creation leaves no trace in this object.
 */
public class TruckCost extends ModuleRecord implements Serializable {

    public Integer listId; 								/*  记录Id   */
    public String createTime;								/*  创建日期时间   */
    public Integer createUserId; 							/*  创建者Id   */
    public String createUserName;							/*  创建者姓名   */
    public Integer signStatus; 							/*  复核状态   */
    public String signTime;								/*  复核日期时间   */
    public Integer signUserId; 							/*  复核人员ID   */
    public String signUserName;							/*  复核人员姓名   */
    public Integer deleteFlag; 							/*  删除标识   */

    /**
     * These ids are plain values. Nothing here checks that a matching truck, waybill or driver
     * exists, or that they belong together.
     */
    public Integer truckId;  			                    /*  车辆Id   */
    public Integer waybillId;  			                /*  运单Id   */
    public Integer driverId;  		                        /*  司机Id   */
    /**
     * typeId and typeName are set separately, so nothing keeps the name in step with the id;
     * changing one leaves the other as it was.
     */
    public Integer typeId;     			                /*  费用类型Id   */
    public String  typeName;					            /*  费用类型名称  */
    public String costTime;								/*  发生费用日期时间   */
    public String costDesc;								/*  费用备注说明  */
    /**
     * The amount is a boxed Double with no sign or range check. It starts null, and unboxing it
     * while unset throws NullPointerException.
     */
    public Double costAmount; 	                    		/*  费用发生金额  */
    public String costInvoiceNum;							/*  发票编号  */
    public String costInvoiceImage;						/*  发票照片  */

    /**
     * Returns the stored amount unchanged, null included.
     */
    public Double getCostAmount() {
        return costAmount;
    }

    public String getCostDesc() {
        return costDesc;
    }

    public String getCostInvoiceImage() {
        return costInvoiceImage;
    }

    public String getCostInvoiceNum() {
        return costInvoiceNum;
    }

    public String getCostTime() {
        return costTime;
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

    public Integer getDriverId() {
        return driverId;
    }

    public Integer getListId() {
        return listId;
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

    public Integer getTruckId() {
        return truckId;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Integer getWaybillId() {
        return waybillId;
    }

    /**
     * The amount is stored as given; for example, -20.0 is accepted just as 20.0 is.
     */
    public void setCostAmount(Double costAmount) {
        this.costAmount = costAmount;
    }

    public void setCostDesc(String costDesc) {
        this.costDesc = costDesc;
    }

    public void setCostInvoiceImage(String costInvoiceImage) {
        this.costInvoiceImage = costInvoiceImage;
    }

    public void setCostInvoiceNum(String costInvoiceNum) {
        this.costInvoiceNum = costInvoiceNum;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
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

    public void setDriverId(Integer driverId) {
        this.driverId = driverId;
    }

    public void setListId(Integer listId) {
        this.listId = listId;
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
     * This replaces only the truck link; waybillId and driverId keep their earlier values.
     */
    public void setTruckId(Integer truckId) {
        this.truckId = truckId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Like the other setters, this writes the public field directly, which has the same effect as
     * assigning waybillId outright.
     */
    public void setWaybillId(Integer waybillId) {
        this.waybillId = waybillId;
    }
}
