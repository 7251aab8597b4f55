/*
 * Describes one organisation record as a flat set of public fields, each mirrored by a getter that
 * returns it and a setter that replaces it, over ModuleRecord. Nothing in the class validates,
 * converts or links values: every field is either an Integer that stays null until assigned or a
 * free-form String. Hierarchy is expressed only through id numbers such as logisticsPid, so
 * walking up the tree means looking records up by id outside this class.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsLogistics extends ModuleRecord{
	/**
	 * 组织信息
	 */
    public Integer accountId; //所属账户id
    public Integer createGroupId;//工作组id
    /**
     * Stored as text that nothing here parses, so sorting records by it is a string comparison, in
     * which an unpadded "9" sorts after "10".
     */
    public String createTime;//'创建时间'
    public Integer createUserId;//'创建者ID'
    public String createUserName;//'创建者名称'
    /**
     * Boxed flag whose values are not defined in this class; null means it was never set.
     */
    public Integer deleteFlag; //'是否删除'
    public Integer groupType; //'组织类型'
    public String logisticsAbbreviation; //'简称'
    /**
     * getLogisticsAddresss and setLogisticsAddresss repeat this field name exactly and must change
     * together with it.
     */
    public String logisticsAddresss; //'地址'
    public String logisticsAlias; //'别名'
    public String logisticsBank; //'开户行名称',
    /**
     * Kept as a String, which preserves leading zeros and digit counts beyond the range of Integer
     * or Long; converting it to a number would lose both.
     */
    public String logisticsBankAccount; //银行账号,
    public Integer logisticsBankId;//开户行id
    public String logisticsBisCode; //'统一社会信用代码'
    /**
     * Plain text only; the class neither checks this value nor loads what it points to.
     */
    public String logisticsBisPath; //'营业执照URL'
    public String logisticsConnector; //'工作组联系人'
    public String logisticsConnectorTel; //'工作组联系人电话'
    public String logisticsDesc; //'组织描述'
    public Integer logisticsId; //'组织id'
    public String logisticsManager; //'组织负责人'
    public String logisticsName; //'本级组织名称'
    /**
     * Only the parent's id is held, not an object reference, so re-parenting a record is a single
     * setLogisticsPid call; null means no parent id was set.
     */
    public Integer logisticsPid; //'所属上级组织id'
    public Integer logisticsSalesId; 
    public Integer logisticsStatus; //'组织状态'
    public String logisticsTel; //'负责人电话'
    public Integer sysId;//所属系统id
    
	/**
	 * Getters come first, then setters, each in the same alphabetical order as the fields; each
	 * one is a direct read or write of the public field with no copy or check.
	 */
	public Integer getAccountId() {
		return accountId;
	}
	public Integer getCreateGroupId() {
		return createGroupId;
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
	public Integer getGroupType() {
		return groupType;
	}
	public String getLogisticsAbbreviation() {
		return logisticsAbbreviation;
	}
	public String getLogisticsAddresss() {
		return logisticsAddresss;
	}
	public String getLogisticsAlias() {
		return logisticsAlias;
	}
	public String getLogisticsBank() {
		return logisticsBank;
	}
	public String getLogisticsBankAccount() {
		return logisticsBankAccount;
	}
	public Integer getLogisticsBankId() {
		return logisticsBankId;
	}
	public String getLogisticsBisCode() {
		return logisticsBisCode;
	}
	public String getLogisticsBisPath() {
		return logisticsBisPath;
	}
	public String getLogisticsConnector() {
		return logisticsConnector;
	}
	public String getLogisticsConnectorTel() {
		return logisticsConnectorTel;
	}
	public String getLogisticsDesc() {
		return logisticsDesc;
	}
	public Integer getLogisticsId() {
		return logisticsId;
	}
	public String getLogisticsManager() {
		return logisticsManager;
	}
	public String getLogisticsName() {
		return logisticsName;
	}
	public Integer getLogisticsPid() {
		return logisticsPid;
	}
	public Integer getLogisticsSalesId() {
		return logisticsSalesId;
	}
	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}
	public String getLogisticsTel() {
		return logisticsTel;
	}
	public Integer getSysId() {
		return sysId;
	}
	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}
	public void setCreateGroupId(Integer createGroupId) {
		this.createGroupId = createGroupId;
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
	public void setGroupType(Integer groupType) {
		this.groupType = groupType;
	}
	public void setLogisticsAbbreviation(String logisticsAbbreviation) {
		this.logisticsAbbreviation = logisticsAbbreviation;
	}
	public void setLogisticsAddresss(String logisticsAddresss) {
		this.logisticsAddresss = logisticsAddresss;
	}
	public void setLogisticsAlias(String logisticsAlias) {
		this.logisticsAlias = logisticsAlias;
	}
	public void setLogisticsBank(String logisticsBank) {
		this.logisticsBank = logisticsBank;
	}
	public void setLogisticsBankAccount(String logisticsBankAccount) {
		this.logisticsBankAccount = logisticsBankAccount;
	}
	public void setLogisticsBankId(Integer logisticsBankId) {
		this.logisticsBankId = logisticsBankId;
	}
	public void setLogisticsBisCode(String logisticsBisCode) {
		this.logisticsBisCode = logisticsBisCode;
	}
	public void setLogisticsBisPath(String logisticsBisPath) {
		this.logisticsBisPath = logisticsBisPath;
	}
	public void setLogisticsConnector(String logisticsConnector) {
		this.logisticsConnector = logisticsConnector;
	}
	public void setLogisticsConnectorTel(String logisticsConnectorTel) {
		this.logisticsConnectorTel = logisticsConnectorTel;
	}
	public void setLogisticsDesc(String logisticsDesc) {
		this.logisticsDesc = logisticsDesc;
	}
	public void setLogisticsId(Integer logisticsId) {
		this.logisticsId = logisticsId;
	}
	public void setLogisticsManager(String logisticsManager) {
		this.logisticsManager = logisticsManager;
	}
	public void setLogisticsName(String logisticsName) {
		this.logisticsName = logisticsName;
	}
	public void setLogisticsPid(Integer logisticsPid) {
		this.logisticsPid = logisticsPid;
	}
	public void setLogisticsSalesId(Integer logisticsSalesId) {
		this.logisticsSalesId = logisticsSalesId;
	}
	public void setLogisticsStatus(Integer logisticsStatus) {
		this.logisticsStatus = logisticsStatus;
	}
	public void setLogisticsTel(String logisticsTel) {
		this.logisticsTel = logisticsTel;
	}
	public void setSysId(Integer sysId) {
		this.sysId = sysId;
	}

 

}
