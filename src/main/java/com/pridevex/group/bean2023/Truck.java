/*
 * Holds one vehicle's record: audit stamps for creation, update and review, the vehicle's
 * registration and document details, two photo strings and a numeric load. Each field declared
 * here is public and has a getter and setter that read or write it directly, with no validation,
 * conversion or defaulting. Writing a field and calling its setter therefore leave the object in
 * the same state. Dates, masses, dimensions and capacity are kept as text, ids and status values
 * as boxed Integer and the load as a Double, so any of them may be null. The class extends
 * ModuleRecord and implements Serializable.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * The accessors below neither copy nor check values, so a caller may use the public fields or the
 * methods interchangeably.
 */
public class Truck extends ModuleRecord implements Serializable {
    /**
     * This is a boxed Integer, so a new instance holds null here, which callers can tell apart
     * from an id of 0. Unboxing a null into an int throws NullPointerException.
     */
    public Integer truckId; 									/*  车辆Id   */
    /**
     * Timestamps in this class are plain strings; nothing here parses, formats or orders them, so
     * their format is whatever the writer supplied.
     */
    public String createTime;								/*  创建日期时间   */
    public Integer creaeteUserId; 							/*  创建者Id   */
    public String creaeteUserName;							/*  创建者姓名   */
    public String updateTime;								/*  更新日期时间   */
    public Integer updateUserId; 							/*  更新者ID   */
    public String updateUserName;							/*  更新者姓名   */
    /**
     * The review fields from here to signDesc are independent. No method here sets signTime or the
     * reviewer when signStatus changes, so callers must update them together.
     */
    public Integer signStatus; 							/*  复核状态   */
    public String signTime;								/*  复核日期时间   */
    public Integer signUserId; 							/*  复核人员ID   */
    public String signUserName;							/*  复核人员姓名   */
    public String signDesc;								/*  复核批注备注   */
    /**
     * This class gives deleteFlag no meaning and no range, and a fresh instance holds null, not 0.
     */
    public Integer deleteFlag; 							/*  删除标识   */

    /**
     * The registration details start here. Plate, engine number and VIN are stored exactly as
     * given, with no trimming, case change or uniqueness check.
     */
    public String truckPlateNum;                           /*   车牌号码   */
    public String truckEngineNum;                          /*   发动机号   */
    public String truckVin;                                /*   车辆识别号  */
    public String truckFileNo;                             /*   档案编号  */
    public String truckOwner;                              /*   所有者  */
    public String truckModel;                              /*   车辆型号  */
    public String truckAddr;                               /*   住址  */
    public String truckUseCharacter;                       /*   使用性质  */
    /**
     * Registration and issue dates are text like the audit times, so comparing them as dates needs
     * parsing by the caller.
     */
    public String truckRegisterDate;                       /*   车辆注册日期  */
    public String truckVehicleType;                        /*   车辆类型  */
    public String truckIssueDate;                          /*   车辆发证日期  */
    public String truckDept;                               /*   发证单位  */
    /**
     * Masses, dimensions and passenger capacity are kept as strings. Any arithmetic on them needs
     * parsing first, and a non-numeric value only fails at that point.
     */
    public String truckUnladenMass;                        /*   车辆空载质量  */
    public String truckGrossMass;                          /*   车辆总质量  */
    public String truckTractionMass;                       /*   车辆准引重量  */
    public String truckOverallDimension;                   /*   车辆外廓尺寸  */
    public String truckPassengerCapacity;                  /*   车辆乘员  */
    public String truckInspectionRecord;                   /*   车辆检验纪录  */
    /**
     * Both photo fields hold strings only; this class never reads or checks any image data.
     */
    public String truckFace;                               /*   车辆照片-正脸  */
    public String truckSide;                               /*   车辆照片-侧脸  */
    /**
     * Unlike the text masses above, the load is a Double. A caller reading it into a primitive
     * double must handle null, which is the default.
     */
    public Double truckLoad; 	                            /* 载重   */

    /**
     * This explicit no-argument constructor sets nothing, so each field declared here starts as
     * null until it is assigned.
     */
    public Truck() {
    }

    /**
     * Each getter returns its field unchanged, including null.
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

    /**
     * This returns the boxed value, so double d = getTruckLoad() throws NullPointerException when
     * no load was set.
     */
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
     * Each setter stores its argument as is. Null and empty strings are accepted and overwrite any
     * earlier value.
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
     * Changing truckId only changes this object; nothing here keeps the earlier id.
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
     * Any Double is accepted, including null, negative values or NaN, because no range is
     * enforced.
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * This sets only the updater's name and leaves updateUserId and updateTime as they were. A
     * full update stamp needs all three setters called.
     */
    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
