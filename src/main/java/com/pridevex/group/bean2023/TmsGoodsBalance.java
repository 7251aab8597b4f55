/*
 * Carries one settlement-method entry as three public fields with pass-through accessors over
 * ModuleRecord; no value is validated or derived.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsGoodsBalance extends ModuleRecord{
	
	//结算方式

	public String balanceDesc;
	/**
	 * Null until assigned, and the setter accepts null as well.
	 */
	public Integer balanceId; 
	public String balanceName;
	public String getBalanceDesc() {
		return balanceDesc;
	}
	public Integer getBalanceId() {
		return balanceId;
	}
	public String getBalanceName() {
		return balanceName;
	}
	public void setBalanceDesc(String balanceDesc) {
		this.balanceDesc = balanceDesc;
	}
	public void setBalanceId(Integer balanceId) {
		this.balanceId = balanceId;
	}
	public void setBalanceName(String balanceName) {
		this.balanceName = balanceName;
	}
	
}
