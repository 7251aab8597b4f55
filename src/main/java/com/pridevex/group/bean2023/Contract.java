/*
 * Holds one contract record: the purchase and sale parties, quantity and amount, creation, update
 * and signing details, and the nested goods, change and balance objects. Every accessor reads or
 * writes its public field directly; nothing computes, validates or links values. The boxed fields
 * stay null until they are set.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * Desc :合同
 */
public class Contract extends ModuleRecord implements Serializable {
	
	/**
	 * 数据编号
	 */
	public Integer id;
	/**
	 * 采购ID
	 */
	public Integer purchaseId;
	/**
	 * 采购名称
	 */
	public String purchaseName;
	/**
	 * 销售ID
	 */
	public Integer saleId;
	/**
	 * 名称
	 */
	public String name;
	/**
	 * 编号
	 */
	public String code;
	/**
	 * 数量
	 */
	public Double nums;
	/**
	 * 创建日期
	 */
	public String createDate;
	/**
	 * 创建时间
	 */
	public String createTime;
	/**
	 * 创建用户
	 */
	public Integer createUserId;
	/**
	 * 创建用户名字
	 */
	public String createUserName;
	/**
	 * 生效时间
	 */
	public String effectTime;
	/**
	 * 更新时间
	 */
	public String updateTime;
	/**
	 * 修改用户
	 */
	public Integer updateUserId;
	/**
	 * 修改用户名字
	 */
	public String updateUserName;
	/**
	 * 日期
	 */
	public Integer date;
	/**
	 * 标记是否删除
	 */
	public Integer deleteFlag;
	/**
	 * 导入编号
	 */
	public Integer importId;
	/**
	 * 路径
	 */
	public String path;
	/**
	 * 签约状态
	 */
	public Integer signStatusId;
	/**
	 * 签约状态反馈备注
	 */
	public String signDesc;
	/**
	 * 签约用户ID
	 */
	public Integer signUserId;
	
	/**
	 * 签约时间
	 */
	public String signTime;
	/**
	 * 签约用户名字
	 */
	public String signUserName;
	/**
	 * 合同金额
	 */
	public Double amount;
	/**
	 * 合同备注
	 */
	public String desc;
	/**
	 * 状态
	 */
	public Integer status;
	/**
	 * 类型
	 */
	public Integer type;
	/**
	 * 销售名称
	 */
	public String saleName;
	/**
	 * 合同商品信息
	 */
	public ContractGoods contractGoods;
	/**
	 * 合同变更信息
	 */
	public TmsContractChange contractChange;
	/**
	 * 差额结算
	 */
	public ContractBalance contractBalance;
	
	
	/**
	 * amount is a boxed Double, so unboxing it in arithmetic throws NullPointerException when it
	 * is unset.
	 */
	public Double getAmount() {
		return amount;
	}
	
	public String getCode() {
		return code;
	}
	
	/**
	 * The nested ContractBalance carries its own contractId, and nothing here checks it against
	 * this record's id.
	 */
	public ContractBalance getContractBalance() {
		return contractBalance;
	}
	
	public TmsContractChange getContractChange() {
		return contractChange;
	}
	
	public ContractGoods getContractGoods() {
		return contractGoods;
	}
	
	public String getCreateDate() {
		return createDate;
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
	
	/**
	 * date is an Integer, while createDate, createTime and effectTime are strings; the class does
	 * not convert between them.
	 */
	public Integer getDate() {
		return date;
	}
	
	public Integer getDeleteFlag() {
		return deleteFlag;
	}
	
	/**
	 * desc holds the contract's free-text note and is separate from signDesc, which belongs to the
	 * signing feedback.
	 */
	public String getDesc() {
		return desc;
	}
	
	public String getEffectTime() {
		return effectTime;
	}
	
	public Integer getId() {
		return id;
	}
	
	public Integer getImportId() {
		return importId;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * nums is a Double, so fractional quantities are kept; it is not checked against the nested
	 * goods.
	 */
	public Double getNums() {
		return nums;
	}
	
	public String getPath() {
		return path;
	}
	
	/**
	 * purchaseId and purchaseName, like saleId and saleName, are stored separately and can
	 * disagree, because setting one leaves the other unchanged.
	 */
	public Integer getPurchaseId() {
		return purchaseId;
	}
	
	public String getPurchaseName() {
		return purchaseName;
	}
	
	public Integer getSaleId() {
		return saleId;
	}
	
	public String getSaleName() {
		return saleName;
	}
	
	public String getSignDesc() {
		return signDesc;
	}
	
	/**
	 * signStatusId is a raw code whose values are not interpreted here.
	 */
	public Integer getSignStatusId() {
		return signStatusId;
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
	
	/**
	 * status and type are raw Integers whose meanings are not defined in this class.
	 */
	public Integer getStatus() {
		return status;
	}
	
	public Integer getType() {
		return type;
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
	
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setContractBalance(ContractBalance contractBalance) {
		this.contractBalance = contractBalance;
	}
	
	public void setContractChange(TmsContractChange contractChange) {
		this.contractChange = contractChange;
	}
	
	public void setContractGoods(ContractGoods contractGoods) {
		this.contractGoods = contractGoods;
	}
	
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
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
	
	public void setDate(Integer date) {
		this.date = date;
	}
	
	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	
	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public void setEffectTime(String effectTime) {
		this.effectTime = effectTime;
	}
	
	/**
	 * Setting id does not update the ids held in the nested objects.
	 */
	public void setId(Integer id) {
		this.id = id;
	}
	
	public void setImportId(Integer importId) {
		this.importId = importId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNums(Double nums) {
		this.nums = nums;
	}
	
	/**
	 * path is kept as a plain string; nothing resolves or checks it.
	 */
	public void setPath(String path) {
		this.path = path;
	}
	
	public void setPurchaseId(Integer purchaseId) {
		this.purchaseId = purchaseId;
	}
	
	public void setPurchaseName(String purchaseName) {
		this.purchaseName = purchaseName;
	}
	
	public void setSaleId(Integer saleId) {
		this.saleId = saleId;
	}
	
	public void setSaleName(String saleName) {
		this.saleName = saleName;
	}
	
	public void setSignDesc(String signDesc) {
		this.signDesc = signDesc;
	}
	
	public void setSignStatusId(Integer signStatusId) {
		this.signStatusId = signStatusId;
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
	
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public void setType(Integer type) {
		this.type = type;
	}
	
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	
	public void setUpdateUserId(Integer updateUserId) {
		this.updateUserId = updateUserId;
	}
	
	/**
	 * updateUserId and updateUserName are set separately; changing one leaves the other untouched.
	 */
	public void setUpdateUserName(String updateUserName) {
		this.updateUserName = updateUserName;
	}
}
