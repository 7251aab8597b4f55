/*
 * Groups a set of freight figures as public fields with pass-through accessors, extending
 * ModuleRecord. Amounts, prices, rates and quantities are boxed Double, and the type fields are
 * boxed Integer whose codes are not defined in this class. No accessor derives one figure from
 * another, so any total, tax or rounded amount is computed by callers and stored back through the
 * setters.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsGoodsFreight extends ModuleRecord {
	public Integer contractId;
	/**
	 * The accessors repeat this field name exactly, so renaming it also renames getFreightAmoutnt
	 * and setFreightAmoutnt and breaks every caller of them.
	 */
	public Double freightAmoutnt;
	public Integer freightId;
	public String freightName;
	public Double freightPrice;
	public Double freightTaxRate;
	public Double freithtTrruckAmount;
	/**
	 * Held as a String, unlike the Double amounts around it, so a caller must parse it before
	 * arithmetic (Double.parseDouble("12.5") gives 12.5); a null value makes that parse throw
	 * NullPointerException and non-numeric text throws NumberFormatException.
	 */
	public String frieightTaxAmount;
	public Double infoPrice;
	/**
	 * Every Double field starts as null, and arithmetic such as lossNums * lossPrice unboxes both
	 * operands, throwing NullPointerException if either is unset.
	 */
	public Double lossNums;
	public Double lossPrice;
	public Integer lossType;
	public Double overflowNums;
	public Double overflowPrice;
	public Integer payType;
	public Double preAmount;
	public Double roundingAmount;
	public Integer roundingType;

	public Integer getContractId() {
		return contractId;
	}

	public Double getFreightAmoutnt() {
		return freightAmoutnt;
	}

	public Integer getFreightId() {
		return freightId;
	}

	public String getFreightName() {
		return freightName;
	}

	public Double getFreightPrice() {
		return freightPrice;
	}

	public Double getFreightTaxRate() {
		return freightTaxRate;
	}

	public Double getFreithtTrruckAmount() {
		return freithtTrruckAmount;
	}

	public String getFrieightTaxAmount() {
		return frieightTaxAmount;
	}

	public Double getInfoPrice() {
		return infoPrice;
	}

	public Double getLossNums() {
		return lossNums;
	}

	public Double getLossPrice() {
		return lossPrice;
	}

	public Integer getLossType() {
		return lossType;
	}

	public Double getOverflowNums() {
		return overflowNums;
	}

	public Double getOverflowPrice() {
		return overflowPrice;
	}

	public Integer getPayType() {
		return payType;
	}

	public Double getPreAmount() {
		return preAmount;
	}

	public Double getRoundingAmount() {
		return roundingAmount;
	}

	public Integer getRoundingType() {
		return roundingType;
	}

	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}

	public void setFreightAmoutnt(Double freightAmoutnt) {
		this.freightAmoutnt = freightAmoutnt;
	}

	public void setFreightId(Integer freightId) {
		this.freightId = freightId;
	}

	public void setFreightName(String freightName) {
		this.freightName = freightName;
	}

	public void setFreightPrice(Double freightPrice) {
		this.freightPrice = freightPrice;
	}

	public void setFreightTaxRate(Double freightTaxRate) {
		this.freightTaxRate = freightTaxRate;
	}

	public void setFreithtTrruckAmount(Double freithtTrruckAmount) {
		this.freithtTrruckAmount = freithtTrruckAmount;
	}

	public void setFrieightTaxAmount(String frieightTaxAmount) {
		this.frieightTaxAmount = frieightTaxAmount;
	}

	public void setInfoPrice(Double infoPrice) {
		this.infoPrice = infoPrice;
	}

	public void setLossNums(Double lossNums) {
		this.lossNums = lossNums;
	}

	public void setLossPrice(Double lossPrice) {
		this.lossPrice = lossPrice;
	}

	public void setLossType(Integer lossType) {
		this.lossType = lossType;
	}

	public void setOverflowNums(Double overflowNums) {
		this.overflowNums = overflowNums;
	}

	public void setOverflowPrice(Double overflowPrice) {
		this.overflowPrice = overflowPrice;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public void setPreAmount(Double preAmount) {
		this.preAmount = preAmount;
	}

	public void setRoundingAmount(Double roundingAmount) {
		this.roundingAmount = roundingAmount;
	}

	public void setRoundingType(Integer roundingType) {
		this.roundingType = roundingType;
	}

	
	
	

}
