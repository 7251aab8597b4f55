/*
 * Holds one driver account's balance, recharge count and recharge total together with driver,
 * logistics and audit fields, all as public boxed fields behind plain getters and setters. No
 * method adjusts the balance or the totals, so each holds exactly the last value written.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_driver_account
 *
 **/
public class TmsDriverAccount extends ModuleRecord {

    /**
     * account_id
     **/
    public Integer accountId;
    /**
     * dirver_id
     **/
    public Integer dirverId;
    /**
     * driver_name
     **/
    public String driverName;
    /**
     * account_blance
     **/
    public Double accountBlance;
    /**
     * total_recharge_nums
     **/
    public Integer totalRechargeNums;
    /**
     * total_recharge_amount
     **/
    public Double totalRechargeAmount;
    /**
     * logistics_id
     **/
    public Integer logisticsId;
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
     * @return account_id
     */
    public Integer getAccountId() {
        return accountId;
    }

    /**
     * @return dirver_id
     */
    public Integer getDirverId() {
        // Returns the dirverId field as stored; nothing here checks that driverName agrees with
        // it.
        return dirverId;
    }

    /**
     * @return driver_name
     */
    public String getDriverName() {
        return driverName;
    }

    /**
     * @return account_blance
     */
    public Double getAccountBlance() {
        // The balance is returned as stored; it is not derived from totalRechargeAmount or from
        // any consumption.
        return accountBlance;
    }

    /**
     * @return total_recharge_nums
     */
    public Integer getTotalRechargeNums() {
        // The count is an Integer while the amount is a Double; recording a recharge of 50.0 needs
        // both setTotalRechargeNums and setTotalRechargeAmount, since neither updates the other.
        return totalRechargeNums;
    }

    /**
     * @return total_recharge_amount
     */
    public Double getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    /**
     * @return logistics_id
     */
    public Integer getLogisticsId() {
        return logisticsId;
    }

    /**
     * @return delete_flag
     */
    public Integer getDeleteFlag() {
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
        return createUserName;
    }

    /**
     * @param accountId
     */
    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    /**
     * @param dirverId
     */
    public void setDirverId(Integer dirverId) {
        this.dirverId = dirverId;
    }

    /**
     * @param driverName
     */
    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * @param accountBlance
     */
    public void setAccountBlance(Double accountBlance) {
        // Overwrites the balance outright: setting 80.0 on a balance of 100.0 replaces it rather
        // than subtracting, and null or negative values are accepted.
        this.accountBlance = accountBlance;
    }

    /**
     * @param totalRechargeNums
     */
    public void setTotalRechargeNums(Integer totalRechargeNums) {
        // Stores the count as given; a caller adding one must read, add and write back, which is
        // not atomic across threads.
        this.totalRechargeNums = totalRechargeNums;
    }

    /**
     * @param totalRechargeAmount
     */
    public void setTotalRechargeAmount(Double totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    /**
     * @param logisticsId
     */
    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    /**
     * @param deleteFlag
     */
    public void setDeleteFlag(Integer deleteFlag) {
        // Stores the delete flag unchanged, null included.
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

}
