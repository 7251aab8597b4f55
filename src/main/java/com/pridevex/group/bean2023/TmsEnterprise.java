/*
 * Holds one enterprise record: code and names, address, contacts, bank details, status, group
 * fields, a delete flag and creation audit fields. Each field is public and boxed, each getter
 * returns its field and each setter overwrites it, so no value is checked, trimmed or derived from
 * another.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_enterprise
 *
 **/
public class TmsEnterprise extends ModuleRecord {

    /**
     * The boxed key starts null; compare it with equals, since == on Integer objects tests
     * identity.
     */
    public Integer id;
    /**
     * ent_code
     **/
    public String entCode;
    /**
     * name and alias are stored separately, and neither falls back to the other when null.
     */
    public String name;
    public String alias;
    /**
     * The address is a single String with no structure or check.
     */
    public String entAddresss;
    /**
     * 企业联系人
     **/
    public String connector;
    /**
     * ent_manager
     **/
    public String entManager;
    /**
     * connectorTel and entTel are Strings, so leading zeros, spaces and symbols are kept as given,
     * with no format check.
     */
    public String connectorTel;
    /**
     * ent_tel
     **/
    public String entTel;
    /**
     * The path is kept as text; nothing here reads or checks the location it names.
     */
    public String imagePath;
    /**
     * 描述
     **/
    public String desc;
    /**
     * 开户行
     **/
    public String bank;
    /**
     * 银行账号
     **/
    public String bankAccount;
    /**
     * 银行id，指定常用的银行id
     **/
    public Integer bankId;
    /**
     * 实体企业类型的状态
     **/
    public Integer status;
    /**
     * create_group_id
     **/
    public Integer createGroupId;
    /**
     * group_type
     **/
    public Integer groupType;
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
     * Returns the id as stored, null until set.
     */
    public Integer getId() {
        return id;
    }

    /**
     * @return ent_code
     */
    public String getEntCode() {
        return entCode;
    }

    /**
     * Returns the name exactly as stored, with no trimming.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the alias as stored, or null.
     */
    public String getAlias() {
        return alias;
    }

    /**
     * Returns entAddresss unchanged.
     */
    public String getEntAddresss() {
        return entAddresss;
    }

    /**
     * 企业联系人
     **/
    public String getConnector() {
        return connector;
    }

    /**
     * @return ent_manager
     */
    public String getEntManager() {
        return entManager;
    }

    /**
     * Returns the contact number exactly as stored.
     */
    public String getConnectorTel() {
        return connectorTel;
    }

    /**
     * @return ent_tel
     */
    public String getEntTel() {
        return entTel;
    }

    /**
     * Returns the path string as stored.
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * 描述
     **/
    public String getDesc() {
        return desc;
    }

    /**
     * 开户行
     **/
    public String getBank() {
        return bank;
    }

    /**
     * 银行账号
     **/
    public String getBankAccount() {
        // bank, bankAccount and bankId are set by separate calls, so nothing keeps the account
        // text matching the bank the id points to.
        return bankAccount;
    }

    /**
     * 银行id，指定常用的银行id
     **/
    public Integer getBankId() {
        return bankId;
    }

    /**
     * 实体企业类型的状态
     **/
    public Integer getStatus() {
        // The status is an Integer with no allowed values defined here.
        return status;
    }

    /**
     * @return create_group_id
     */
    public Integer getCreateGroupId() {
        return createGroupId;
    }

    /**
     * @return group_type
     */
    public Integer getGroupType() {
        // createGroupId and groupType are independent; setting one leaves the other as it was.
        return groupType;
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
     * @param id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @param entCode
     */
    public void setEntCode(String entCode) {
        this.entCode = entCode;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        // Stores the name as given, null included.
        this.name = name;
    }

    /**
     * @param alias
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * @param entAddresss
     */
    public void setEntAddresss(String entAddresss) {
        this.entAddresss = entAddresss;
    }

    /**
     * 企业联系人
     **/
    public void setConnector(String connector) {
        this.connector = connector;
    }

    /**
     * @param entManager
     */
    public void setEntManager(String entManager) {
        this.entManager = entManager;
    }

    /**
     * @param connectorTel
     */
    public void setConnectorTel(String connectorTel) {
        this.connectorTel = connectorTel;
    }

    /**
     * @param entTel
     */
    public void setEntTel(String entTel) {
        this.entTel = entTel;
    }

    /**
     * @param imagePath
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 描述
     **/
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * 开户行
     **/
    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * 银行账号
     **/
    public void setBankAccount(String bankAccount) {
        // Stores the account number as a String, keeping leading zeros that a numeric type would
        // drop.
        this.bankAccount = bankAccount;
    }

    /**
     * 银行id，指定常用的银行id
     **/
    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    /**
     * 实体企业类型的状态
     **/
    public void setStatus(Integer status) {
        // Stores the status as given; nothing limits it to a range.
        this.status = status;
    }

    /**
     * @param createGroupId
     */
    public void setCreateGroupId(Integer createGroupId) {
        this.createGroupId = createGroupId;
    }

    /**
     * @param groupType
     */
    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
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

}
