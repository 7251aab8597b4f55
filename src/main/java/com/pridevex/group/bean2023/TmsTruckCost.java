/*
 * Holds one vehicle expense entry as a plain data carrier: each public field has a getter and
 * setter that read or assign it directly, with no checks or side effects. The entry refers to
 * other records only through integer ids (truck, driver, waybill, expense type, users). It keeps
 * the expense type name alongside its id, so whoever sets them must keep the two matching.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * 车辆开支明细
 *
 */
public class TmsTruckCost extends ModuleRecord {

	/**
	 * Key of this entry; null until assigned, since Integer fields default to null.
	 */
	public Integer listId;
	/**
	 * A Double, so amounts use binary floating point (0.1 + 0.2 gives 0.30000000000000004), and an
	 * unset amount is null; summing entries unboxes it and throws NullPointerException on null.
	 */
	public Double costAmount; //	开支金额
	public String costDesc; //	开支描述
	public String costInvoiceImage; //   开支发票照片
	public String costInvoiceNum; //开支发票号码
	/**
	 * Dates are Strings with no format enforced.
	 */
	public String costTime; //	开支日期
	public String createTime; //创建时间
	public Integer createUserId; //创建人id
	public String createUserName; //创建人名称
	public Integer deleteFlag; //删除标识：0.未删除，1.已删除
	public Integer driverId; //司机id
	public Integer signStatus; //	审核状态：0.未审核，1.已审核
	public String signTime; //审核时间
	public Integer signUserId; //审核人id
	public String signUserName; //审核人名称
	/**
	 * Matches TmsTruck.truckId only by value; no object reference between the two is held.
	 */
	public Integer truckId; //车辆id
	public Integer typeId; //开支类型id
	public String typeName; //开支类型名称
	public Integer waybillId; //运单id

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
	 * Setters store the argument unchanged, so a negative amount or null is accepted.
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

	public void setTruckId(Integer truckId) {
		this.truckId = truckId;
	}

	public void setTypeId(Integer typeId) {
		this.typeId = typeId;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setWaybillId(Integer waybillId) {
		this.waybillId = waybillId;
	}

}
