/*
 * Holds one record that ties a driver, a logistics id and an account to a consume type and three
 * amounts, plus a record code, sign details, audit fields and a delete flag. Every field is public
 * and boxed, with a getter that returns it and a setter that overwrites it, and no method relates
 * the amounts or checks any id.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_driver_record
 *
 **/
public class TmsDriverRecord extends ModuleRecord {

    /**
     * record_id
     **/
    public Integer recordId;
    /**
     * dirver_id
     **/
    public Integer dirverId;
    /**
     * logistics_id
     **/
    public Integer logisticsId;
    /**
     * account_id
     **/
    public Integer accountId;
    /**
     * consume_type
     **/
    public Integer consumeType;
    /**
     * consume_before_amount
     **/
    public Double consumeBeforeAmount;
    /**
     * consume_amount
     **/
    public Double consumeAmount;
    /**
     * consume_after_amount
     **/
    public Double consumeAfterAmount;
    /**
     * record_code
     **/
    public String recordCode;
    /**
     * sign_status
     **/
    public Integer signStatus;
    /**
     * sign_name
     **/
    public String signName;
    /**
     * sign_time
     **/
    public String signTime;
    /**
     * sign_id
     **/
    public Integer signId;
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
     * delete_flag
     **/
    public Integer deleteFlag;

    /**
     * @return record_id
     */
    public Integer getRecordId() {
        return recordId;
    }

    /**
     * @return dirver_id
     */
    public Integer getDirverId() {
        return dirverId;
    }

    /**
     * @return logistics_id
     */
    public Integer getLogisticsId() {
        return logisticsId;
    }

    /**
     * @return account_id
     */
    public Integer getAccountId() {
        // accountId and dirverId are separate values; nothing here checks that the account belongs
        // to that driver.
        return accountId;
    }

    /**
     * @return consume_type
     */
    public Integer getConsumeType() {
        // The type is a bare Integer with no values defined here, and it does not decide whether
        // consumeAmount is added or subtracted.
        return consumeType;
    }

    /**
     * @return consume_before_amount
     */
    public Double getConsumeBeforeAmount() {
        // The three amounts are independent: storing before 100.0 and amount 30.0 leaves after
        // null, and nothing derives 70.0 or 130.0 from them.
        return consumeBeforeAmount;
    }

    /**
     * @return consume_amount
     */
    public Double getConsumeAmount() {
        return consumeAmount;
    }

    /**
     * @return consume_after_amount
     */
    public Double getConsumeAfterAmount() {
        // Returned as stored; it may disagree with consumeBeforeAmount and consumeAmount if they
        // were set from different sources.
        return consumeAfterAmount;
    }

    /**
     * @return record_code
     */
    public String getRecordCode() {
        // The code is an unparsed String with no uniqueness or format check here.
        return recordCode;
    }

    /**
     * @return sign_status
     */
    public Integer getSignStatus() {
        // signStatus, signName, signTime and signId are set independently, so updating the status
        // does not record who or when.
        return signStatus;
    }

    /**
     * @return sign_name
     */
    public String getSignName() {
        return signName;
    }

    /**
     * @return sign_time
     */
    public String getSignTime() {
        return signTime;
    }

    /**
     * @return sign_id
     */
    public Integer getSignId() {
        return signId;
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
        return createUserName;
    }

    /**
     * @return delete_flag
     */
    public Integer getDeleteFlag() {
        // Returns the delete flag as stored; this class does not act on it.
        return deleteFlag;
    }

    /**
     * @param recordId
     */
    public void setRecordId(Integer recordId) {
        // Stores the id as given; passing null clears it.
        this.recordId = recordId;
    }

    /**
     * @param dirverId
     */
    public void setDirverId(Integer dirverId) {
        this.dirverId = dirverId;
    }

    /**
     * @param logisticsId
     */
    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    /**
     * @param accountId
     */
    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    /**
     * @param consumeType
     */
    public void setConsumeType(Integer consumeType) {
        this.consumeType = consumeType;
    }

    /**
     * @param consumeBeforeAmount
     */
    public void setConsumeBeforeAmount(Double consumeBeforeAmount) {
        // Stores the amount as given, including null, zero or negative values, without touching
        // consumeAfterAmount.
        this.consumeBeforeAmount = consumeBeforeAmount;
    }

    /**
     * @param consumeAmount
     */
    public void setConsumeAmount(Double consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    /**
     * @param consumeAfterAmount
     */
    public void setConsumeAfterAmount(Double consumeAfterAmount) {
        // Overwrites the after amount directly; it is not checked against the before amount and
        // consumeAmount.
        this.consumeAfterAmount = consumeAfterAmount;
    }

    /**
     * @param recordCode
     */
    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    /**
     * @param signStatus
     */
    public void setSignStatus(Integer signStatus) {
        // Stores the status without changing signName, signTime or signId.
        this.signStatus = signStatus;
    }

    /**
     * @param signName
     */
    public void setSignName(String signName) {
        this.signName = signName;
    }

    /**
     * @param signTime
     */
    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * @param signId
     */
    public void setSignId(Integer signId) {
        this.signId = signId;
    }

    /**
     * @param createTime
     */
    public void setCreateTime(String createTime) {
        // Stores the timestamp string unparsed.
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
     * @param deleteFlag
     */
    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
