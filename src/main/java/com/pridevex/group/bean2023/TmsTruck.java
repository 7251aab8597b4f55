/*
 * Holds one vehicle archive record as a plain data carrier. Each column is a public field with a
 * getter and a setter that read or assign that same field directly, with no checks, conversion or
 * side effects, so code can use the field or the accessors interchangeably. The fields cover
 * creator, review, delete and update audit data plus the truck's registration details. Dates and
 * most measurements are kept as text, and of the measurements only truckLoad is a number.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * 
 * 车辆档案 
 *
 */
public class TmsTruck extends ModuleRecord{

	/**
	 * Integer rather than int, so an unset record holds null here, and unboxing it into an int
	 * throws NullPointerException.
	 */
	public Integer truckId; 			// 车辆id
	/**
	 * The field and its accessors share the spelling creaeteUserId, so JavaBeans-style property
	 * mapping sees a property of exactly that name; renaming one without the others splits them
	 * into different properties.
	 */
	public Integer creaeteUserId; 		 //	创建人id
	public String creaeteUserName; 	 //	创建人名称
	/**
	 * Kept as a String: no date format is parsed or checked, and whatever text is set is returned
	 * unchanged.
	 */
	public String createTime; 			 //	创建时间
	public Integer deleteFlag; 		 //	删除标识：0.未删除，1.已删除
	public String signDesc; 			 //	批注内容
	/**
	 * The four review fields are independent; setting one leaves the others as they were, so
	 * callers must update them together.
	 */
	public Integer signStatus; 		 //	审核状态：0.未审核，1.已审核
	public String signTime; 			 //	审核时间
	public Integer signUserId; 		 //	审核人id
	public String signUserName;      	 //	审核人名称

	public String truckAddr; //	车辆住址
	public String truckDept; //	车辆所属机构（人事部门）
	public String truckEngineNum; //	发动机号
	public String truckFace; //	车头照片
	public String truckFileNo; //	档案编号
	/**
	 * Masses, capacity and dimensions are Strings, so units and number formats are whatever the
	 * caller supplied, and comparing them needs parsing first.
	 */
	public String truckGrossMass; //	总质量
	public String truckInspectionRecord; //	检审记录
	public String truckIssueDate; //	发证日期
	/**
	 * The one numeric measurement; it may be null, and arithmetic on it then unboxes and throws
	 * NullPointerException.
	 */
	public Double truckLoad; //	核定载重量
	public String truckModel; //	品牌型号
	public String truckOverallDimension; //	外廓尺寸
	public String truckOwner; //	所有人
	public String truckPassengerCapacity; //	核定载客
	public String truckPlateNum; //	车牌号码
	public String truckRegisterDate; //	注册日期
	public String truckSide; //	车身照片
	public String truckTractionMass; //	准牵引总质量
	public String truckUnladenMass; //	整备质量
	public String truckUseCharacter; //	使用性质
	public String truckVehicleType;   //	车辆类型
	public String truckVin; //	车辆vin码

	public Integer updateUserId; //	更新人id
	public String updateUserName; //	更新人名称
	public String updateTime; //	更新时间

	/**
	 * Because the fields are public, a value assigned to a field without its setter is still what
	 * the getter returns.
	 */
	public Integer getCreaeteUserId() {
		return creaeteUserId;
	}

	public String getCreaeteUserName() {
		return creaeteUserName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public Integer getDeleteFlag() {
		return deleteFlag;
	}

	public String getSignDesc() {
		return signDesc;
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

	public String getTruckAddr() {
		return truckAddr;
	}

	public String getTruckDept() {
		return truckDept;
	}

	public String getTruckEngineNum() {
		return truckEngineNum;
	}

	public String getTruckFace() {
		return truckFace;
	}

	public String getTruckFileNo() {
		return truckFileNo;
	}

	public String getTruckGrossMass() {
		return truckGrossMass;
	}

	public Integer getTruckId() {
		return truckId;
	}

	public String getTruckInspectionRecord() {
		return truckInspectionRecord;
	}

	public String getTruckIssueDate() {
		return truckIssueDate;
	}

	public Double getTruckLoad() {
		return truckLoad;
	}

	public String getTruckModel() {
		return truckModel;
	}

	public String getTruckOverallDimension() {
		return truckOverallDimension;
	}

	public String getTruckOwner() {
		return truckOwner;
	}

	public String getTruckPassengerCapacity() {
		return truckPassengerCapacity;
	}

	public String getTruckPlateNum() {
		return truckPlateNum;
	}

	public String getTruckRegisterDate() {
		return truckRegisterDate;
	}

	public String getTruckSide() {
		return truckSide;
	}

	public String getTruckTractionMass() {
		return truckTractionMass;
	}

	public String getTruckUnladenMass() {
		return truckUnladenMass;
	}

	public String getTruckUseCharacter() {
		return truckUseCharacter;
	}

	public String getTruckVehicleType() {
		return truckVehicleType;
	}

	public String getTruckVin() {
		return truckVin;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public Integer getUpdateUserId() {
		return updateUserId;
	}

	public String getUpdateUserName() {
		return updateUserName;
	}

	/**
	 * Setters assign the argument as is: null clears the field, and no value is trimmed, validated
	 * or compared with another field.
	 */
	public void setCreaeteUserId(Integer creaeteUserId) {
		this.creaeteUserId = creaeteUserId;
	}

	public void setCreaeteUserName(String creaeteUserName) {
		this.creaeteUserName = creaeteUserName;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public void setSignDesc(String signDesc) {
		this.signDesc = signDesc;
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

	public void setTruckAddr(String truckAddr) {
		this.truckAddr = truckAddr;
	}
	public void setTruckDept(String truckDept) {
		this.truckDept = truckDept;
	}
	public void setTruckEngineNum(String truckEngineNum) {
		this.truckEngineNum = truckEngineNum;
	}
	public void setTruckFace(String truckFace) {
		this.truckFace = truckFace;
	}
	public void setTruckFileNo(String truckFileNo) {
		this.truckFileNo = truckFileNo;
	}
	public void setTruckGrossMass(String truckGrossMass) {
		this.truckGrossMass = truckGrossMass;
	}
	/**
	 * Changing the id alters only this object; other records holding this truckId by value, such
	 * as cost entries, are not updated.
	 */
	public void setTruckId(Integer truckId) {
		this.truckId = truckId;
	}

	public void setTruckInspectionRecord(String truckInspectionRecord) {
		this.truckInspectionRecord = truckInspectionRecord;
	}

	public void setTruckIssueDate(String truckIssueDate) {
		this.truckIssueDate = truckIssueDate;
	}

	/**
	 * Accepts any Double, including negative values, NaN or null, since no bound is checked.
	 */
	public void setTruckLoad(Double truckLoad) {
		this.truckLoad = truckLoad;
	}

	public void setTruckModel(String truckModel) {
		this.truckModel = truckModel;
	}

	public void setTruckOverallDimension(String truckOverallDimension) {
		this.truckOverallDimension = truckOverallDimension;
	}

	public void setTruckOwner(String truckOwner) {
		this.truckOwner = truckOwner;
	}

	public void setTruckPassengerCapacity(String truckPassengerCapacity) {
		this.truckPassengerCapacity = truckPassengerCapacity;
	}

	public void setTruckPlateNum(String truckPlateNum) {
		this.truckPlateNum = truckPlateNum;
	}

	public void setTruckRegisterDate(String truckRegisterDate) {
		this.truckRegisterDate = truckRegisterDate;
	}

	public void setTruckSide(String truckSide) {
		this.truckSide = truckSide;
	}

	public void setTruckTractionMass(String truckTractionMass) {
		this.truckTractionMass = truckTractionMass;
	}

	public void setTruckUnladenMass(String truckUnladenMass) {
		this.truckUnladenMass = truckUnladenMass;
	}

	public void setTruckUseCharacter(String truckUseCharacter) {
		this.truckUseCharacter = truckUseCharacter;
	}

	public void setTruckVehicleType(String truckVehicleType) {
		this.truckVehicleType = truckVehicleType;
	}

	public void setTruckVin(String truckVin) {
		this.truckVin = truckVin;
	}

	/**
	 * The update time and updater fields are set independently; nothing here fills them when
	 * another setter runs.
	 */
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
