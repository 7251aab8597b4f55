/*
 * Holds one truck cost accounting record tied to a waybill, as a plain data carrier: each public
 * field has a getter and setter that read or assign it directly. Separate amount and invoice
 * fields cover driver salary, ETC, fines, insurance, LNG and other costs. These sit next to start
 * and end mileage and the waybill amount, total and profit, and any rule linking those figures
 * must be applied by the caller.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * 车辆成本核算类
 */
public class TmsTruckCostBill extends ModuleRecord {

	public Integer listId;
	public String costDesc; //	运费登记描述
	public String costTime; //	运费登记时间
	public String createTime; //	创建日期
	public Integer deleteFlag; //	删除标识：0.未删除，1.已删除
	/**
	 * Each cost is a nullable Double; summing them, for example 100.0 + null, unboxes the null and
	 * throws NullPointerException, so callers must treat unset parts as zero themselves.
	 */
	public Double driverSalary; //	司机工资
	/**
	 * No check ties endMileage to startMileage; a distance taken as end minus start, such as
	 * 1250.0 - 1000.0 = 250.0, turns negative if the two are swapped.
	 */
	public Double endMileage; //	结束里程
	public Double etcAmount; //	etc金额
	/**
	 * Invoice field names are not uniform across cost types (fineInvoide, insuranceInvoide,
	 * otherInvoic), and each accessor repeats its field's name exactly, so look up the name rather
	 * than assume a pattern.
	 */
	public String etcInvoice; //	etc发票
	public Double fineAmount; //	罚款金额
	public String fineInvoide; //	罚款发票
	public Double insuranceAmount; //	保险金额
	public String insuranceInvoide; //	保险发票
	public Double lngAmount; //	液化天然气金额
	public String lngInvoice; //	液化天然气发票
	public Double otherAmount; //	其他金额
	public String otherDesc; //	其他描述
	public String otherInvoic; //	其他发票
	public Integer signStatus; //	审核状态：0.未审核，1.已审核
	public String signTime; //	审核日期
	public Integer signUserId; //	审核人id
	public String signUserName; //	审核人名称
	public Double startMileage; //	开始里程
	/**
	 * Stored, not derived: setting a part amount leaves totalAmount and waybillProfit unchanged,
	 * so both must be reset by the caller after any cost changes.
	 */
	public Double totalAmount; //	总计金额
	public Integer truckId; //	车辆id
	public Double waybillAmount; //	运单金额
	public Integer waybillId; //	运单id
	public Double waybillProfit; //运单利润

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

	public Double getDriverSalary() {
		return driverSalary;
	}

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

	public void setStartMileage(Double startMileage) {
		this.startMileage = startMileage;
	}

	/**
	 * Accepts any value, including one that differs from the sum of the parts.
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
	 * Profit is stored as given; a negative value, such as a loss, is accepted without checks.
	 */
	public void setWaybillProfit(Double waybillProfit) {
		this.waybillProfit = waybillProfit;
	}
}
