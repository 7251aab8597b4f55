/*
 * Holds the settlement terms of one contract: the balance and penalty rules, the invoice and
 * payment types, and the shortfall and surplus quantities with their unit prices and values.
 * Accessors read and write the public fields directly and compute nothing.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * Desc : 合同结算
 */
public class ContractBalance extends ModuleRecord implements Serializable {
	
	/**
	 * 结算ID
	 */
	public Integer balacnceId;
	/**
	 * 结算规则名称
	 */
	public String balanceRuleName;
	/**
	 * 结算规则ID
	 */
	public Integer balanceRuleId;
	/**
	 * 合同ID
	 */
	public Integer contractId;
	/**
	 * 亏吨数量
	 */
	public Double deficitNums;
	/**
	 * 亏吨单价
	 */
	public Double deficitUnitprice;
	/**
	 * 亏吨价值
	 */
	public Double deficitValue;
	/**
	 * 发票名称
	 */
	public String invoiceName;
	/**
	 * 发票类型
	 */
	public Integer invoiceType;
	/**
	 * 罚款规则名称
	 */
	public String penaltyName;
	/**
	 * 罚款规则
	 */
	public Integer penaltyId;
	/**
	 * 赠吨数量
	 */
	public Double riseNums;
	/**
	 * 赠吨单价
	 */
	public Double riseUnitprice;
	/**
	 * 赠吨价值
	 */
	public Double riseValue;
	
	
	/**
	 * 付款方式名称
	 */
	public String payTypeName;
	/**
	 * 付款方式ID
	 */
	public Integer payTypeId;
	
	
	/**
	 * The getter follows the field's balacnceId spelling, so a serializer that matches by property
	 * name sees that spelling.
	 */
	public Integer getBalacnceId() {
		return balacnceId;
	}
	
	public Integer getBalanceRuleId() {
		return balanceRuleId;
	}
	
	public String getBalanceRuleName() {
		return balanceRuleName;
	}
	
	/**
	 * contractId links this record to a contract by number only, and nothing here checks it.
	 */
	public Integer getContractId() {
		return contractId;
	}
	
	public Double getDeficitNums() {
		return deficitNums;
	}
	
	public Double getDeficitUnitprice() {
		return deficitUnitprice;
	}
	
	/**
	 * deficitValue is stored, not derived: changing deficitNums or deficitUnitprice leaves it as
	 * it was, e.g. 2.0 and 300.0 do not make it 600.0 here.
	 */
	public Double getDeficitValue() {
		return deficitValue;
	}
	
	public String getInvoiceName() {
		return invoiceName;
	}
	
	/**
	 * invoiceType and invoiceName are separate fields; the name is not looked up from the type.
	 */
	public Integer getInvoiceType() {
		return invoiceType;
	}
	
	public Integer getPayTypeId() {
		return payTypeId;
	}
	
	public String getPayTypeName() {
		return payTypeName;
	}
	
	public Integer getPenaltyId() {
		return penaltyId;
	}
	
	public String getPenaltyName() {
		return penaltyName;
	}
	
	public Double getRiseNums() {
		return riseNums;
	}
	
	public Double getRiseUnitprice() {
		return riseUnitprice;
	}
	
	/**
	 * riseValue is likewise stored apart from riseNums and riseUnitprice and is not recomputed
	 * when either changes.
	 */
	public Double getRiseValue() {
		return riseValue;
	}
	
	public void setBalacnceId(Integer balacnceId) {
		this.balacnceId = balacnceId;
	}
	
	public void setBalanceRuleId(Integer balanceRuleId) {
		this.balanceRuleId = balanceRuleId;
	}
	
	public void setBalanceRuleName(String balanceRuleName) {
		this.balanceRuleName = balanceRuleName;
	}
	
	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	
	public void setDeficitNums(Double deficitNums) {
		this.deficitNums = deficitNums;
	}
	
	public void setDeficitUnitprice(Double deficitUnitprice) {
		this.deficitUnitprice = deficitUnitprice;
	}
	
	public void setDeficitValue(Double deficitValue) {
		this.deficitValue = deficitValue;
	}
	
	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}
	
	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}
	
	/**
	 * payTypeId and payTypeName are set separately and can disagree.
	 */
	public void setPayTypeId(Integer payTypeId) {
		this.payTypeId = payTypeId;
	}
	
	public void setPayTypeName(String payTypeName) {
		this.payTypeName = payTypeName;
	}
	
	/**
	 * penaltyId and penaltyName are likewise independent; setting the id does not change the name.
	 */
	public void setPenaltyId(Integer penaltyId) {
		this.penaltyId = penaltyId;
	}
	
	public void setPenaltyName(String penaltyName) {
		this.penaltyName = penaltyName;
	}
	
	public void setRiseNums(Double riseNums) {
		this.riseNums = riseNums;
	}
	
	public void setRiseUnitprice(Double riseUnitprice) {
		this.riseUnitprice = riseUnitprice;
	}
	
	public void setRiseValue(Double riseValue) {
		this.riseValue = riseValue;
	}
}
