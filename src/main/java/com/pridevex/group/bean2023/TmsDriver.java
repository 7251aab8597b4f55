/*
 * Holds one driver record: descriptive driver fields, a sign status with who signed and when, a
 * delete flag, and create and update audit pairs. Every field is public and boxed, each getter
 * returns its field and each setter overwrites it, so nothing is parsed, derived or cross-checked.
 * All dates and times are Strings, and any field may be null until set.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_driver
 *
 **/
public class TmsDriver extends ModuleRecord {

    /**
     * driver_id
     **/
    public Integer driverId;
    /**
     * driver_num
     **/
    public String driverNum;
    /**
     * driver_name
     **/
    public String driverName;
    /**
     * driver_sex
     **/
    public String driverSex;
    /**
     * driver_nation
     **/
    public String driverNation;
    /**
     * driver_birth_date
     **/
    public String driverBirthDate;
    /**
     * driver_archive_no
     **/
    public String driverArchiveNo;
    /**
     * driver_face
     **/
    public String driverFace;
    /**
     * driver_addr
     **/
    public String driverAddr;
    /**
     * driver_vehicle_type
     **/
    public String driverVehicleType;
    /**
     * driver_start_date
     **/
    public String driverStartDate;
    /**
     * driver_end_date
     **/
    public String driverEndDate;
    /**
     * driver_time
     **/
    public String driverTime;
    /**
     * driver_issue_organization
     **/
    public String driverIssueOrganization;
    /**
     * driver_issue_date
     **/
    public String driverIssueDate;
    /**
     * driver_side
     **/
    public String driverSide;
    /**
     * sign_status
     **/
    public Integer signStatus;
    /**
     * sign_user_id
     **/
    public Integer signUserId;
    /**
     * sign_user_name
     **/
    public String signUserName;
    /**
     * sign_time
     **/
    public String signTime;
    /**
     * sign_desc
     **/
    public String signDesc;
    /**
     * delete_flag
     **/
    public Integer deleteFlag;
    /**
     * create_time
     **/
    public String createTime;
    /**
     * create_user_id
     **/
    public Integer createUserId;
    /**
     * create_user_name
     **/
    public String createUserName;
    /**
     * update_time
     **/
    public String updateTime;
    /**
     * update_user_id
     **/
    public Integer updateUserId;
    /**
     * update_user_name
     **/
    public String updateUserName;

    /**
     * @return driver_id
     */
    public Integer getDriverId() {
        // Returns the boxed id; compare ids with equals, because == on Integer objects outside
        // -128 to 127 can be false for equal values.
        return driverId;
    }

    /**
     * @return driver_num
     */
    public String getDriverNum() {
        // driverNum is a String, so leading zeros and any letters are kept, and nothing here
        // checks its length or uniqueness.
        return driverNum;
    }

    /**
     * @return driver_name
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * @return driver_sex
     */
    public String getDriverSex() {
        return driverSex;
    }

    /**
     * @return driver_nation
     */
    public String getDriverNation() {
        return driverNation;
    }

    /**
     * @return driver_birth_date
     */
    public String getDriverBirthDate() {
        // The birth date is an unparsed String and is returned exactly as stored.
        return driverBirthDate;
    }

    /**
     * @return driver_archive_no
     */
    public String getDriverArchiveNo() {
        return driverArchiveNo;
    }

    /**
     * @return driver_face
     */
    public String getDriverFace() {
        return driverFace;
    }

    /**
     * @return driver_addr
     */
    public String getDriverAddr() {
        return driverAddr;
    }

    /**
     * @return driver_vehicle_type
     */
    public String getDriverVehicleType() {
        return driverVehicleType;
    }

    /**
     * @return driver_start_date
     */
    public String getDriverStartDate() {
        // driverStartDate and driverEndDate are separate Strings; nothing ensures the end follows
        // the start, and comparing them as text matches date order only when both use one
        // fixed-width, year-first format.
        return driverStartDate;
    }

    /**
     * @return driver_end_date
     */
    public String getDriverEndDate() {
        return driverEndDate;
    }

    /**
     * @return driver_time
     */
    public String getDriverTime() {
        return driverTime;
    }

    /**
     * @return driver_issue_organization
     */
    public String getDriverIssueOrganization() {
        return driverIssueOrganization;
    }

    /**
     * @return driver_issue_date
     */
    public String getDriverIssueDate() {
        return driverIssueDate;
    }

    /**
     * @return driver_side
     */
    public String getDriverSide() {
        return driverSide;
    }

    /**
     * @return sign_status
     */
    public Integer getSignStatus() {
        // The status is an Integer with no allowed values defined here; it is not tied to
        // signUserId, signUserName or signTime, which keep whatever was last set.
        return signStatus;
    }

    /**
     * @return sign_user_id
     */
    public Integer getSignUserId() {
        return signUserId;
    }

    /**
     * @return sign_user_name
     */
    public String getSignUserName() {
        return signUserName;
    }

    /**
     * @return sign_time
     */
    public String getSignTime() {
        // signTime is set independently of signStatus, so a status change does not stamp a time.
        return signTime;
    }

    /**
     * @return sign_desc
     */
    public String getSignDesc() {
        return signDesc;
    }

    /**
     * @return delete_flag
     */
    public Integer getDeleteFlag() {
        // Returns the delete flag as stored; this class does not filter or hide anything based on
        // it.
        return deleteFlag;
    }

    /**
     * @return create_time
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @return create_user_id
     */
    public Integer getCreateUserId() {
        return createUserId;
    }

    /**
     * @return create_user_name
     */
    public String getCreateUserName() {
        // createUserId and createUserName are stored separately, and nothing keeps the name in
        // step with the id.
        return createUserName;
    }

    /**
     * @return update_time
     */
    public String getUpdateTime() {
        // updateTime is not refreshed by any setter; changing a field leaves it as last written.
        return updateTime;
    }

    /**
     * @return update_user_id
     */
    public Integer getUpdateUserId() {
        return updateUserId;
    }

    /**
     * @return update_user_name
     */
    public String getUpdateUserName() {
        return updateUserName;
    }

    /**
     * @param driverId
     */
    public void setDriverId(Integer driverId) {
        // Stores the id as given; passing null clears it.
        this.driverId = driverId;
    }

    /**
     * @param driverNum
     */
    public void setDriverNum(String driverNum) {
        this.driverNum = driverNum;
    }

    /**
     * @param driverName
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * @param driverSex
     */
    public void setDriverSex(String driverSex) {
        this.driverSex = driverSex;
    }

    /**
     * @param driverNation
     */
    public void setDriverNation(String driverNation) {
        this.driverNation = driverNation;
    }

    /**
     * @param driverBirthDate
     */
    public void setDriverBirthDate(String driverBirthDate) {
        this.driverBirthDate = driverBirthDate;
    }

    /**
     * @param driverArchiveNo
     */
    public void setDriverArchiveNo(String driverArchiveNo) {
        this.driverArchiveNo = driverArchiveNo;
    }

    /**
     * @param driverFace
     */
    public void setDriverFace(String driverFace) {
        this.driverFace = driverFace;
    }

    /**
     * @param driverAddr
     */
    public void setDriverAddr(String driverAddr) {
        this.driverAddr = driverAddr;
    }

    /**
     * @param driverVehicleType
     */
    public void setDriverVehicleType(String driverVehicleType) {
        this.driverVehicleType = driverVehicleType;
    }

    /**
     * @param driverStartDate
     */
    public void setDriverStartDate(String driverStartDate) {
        this.driverStartDate = driverStartDate;
    }

    /**
     * @param driverEndDate
     */
    public void setDriverEndDate(String driverEndDate) {
        this.driverEndDate = driverEndDate;
    }

    /**
     * @param driverTime
     */
    public void setDriverTime(String driverTime) {
        this.driverTime = driverTime;
    }

    /**
     * @param driverIssueOrganization
     */
    public void setDriverIssueOrganization(String driverIssueOrganization) {
        this.driverIssueOrganization = driverIssueOrganization;
    }

    /**
     * @param driverIssueDate
     */
    public void setDriverIssueDate(String driverIssueDate) {
        this.driverIssueDate = driverIssueDate;
    }

    /**
     * @param driverSide
     */
    public void setDriverSide(String driverSide) {
        this.driverSide = driverSide;
    }

    /**
     * @param signStatus
     */
    public void setSignStatus(Integer signStatus) {
        // Setting the status leaves signUserId, signUserName and signTime unchanged; callers
        // update them in separate calls.
        this.signStatus = signStatus;
    }

    /**
     * @param signUserId
     */
    public void setSignUserId(Integer signUserId) {
        this.signUserId = signUserId;
    }

    /**
     * @param signUserName
     */
    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    /**
     * @param signTime
     */
    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * @param signDesc
     */
    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    /**
     * @param deleteFlag
     */
    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * @param createTime
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * @param createUserId
     */
    public void setCreateUserId(Integer createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * @param createUserName
     */
    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * @param updateTime
     */
    public void setUpdateTime(String updateTime) {
        // Stores the time string as given, without parsing or checking its format.
        this.updateTime = updateTime;
    }

    /**
     * @param updateUserId
     */
    public void setUpdateUserId(Integer updateUserId) {
        // updateUserId and updateUserName are set by separate calls, so updating only one can
        // leave them describing different users.
        this.updateUserId = updateUserId;
    }

    /**
     * @param updateUserName
     */
    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }

}
