/*
 * Holds the freight pricing values of an order in a mutable ModuleRecord subclass, with one public
 * field per value and a pass-through getter and setter for each. Nothing is computed here:
 * amounts, prices, rates and type codes are stored exactly as set, and each starts as null until
 * assigned. Any arithmetic that ties these values together must be done by the caller before
 * setting them.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderFreight extends ModuleRecord {
    /**
     * All amounts and prices are boxed Double and all type codes are boxed Integer, so unboxing an
     * unset value, as in double c = freight.getCostAmount(), throws NullPointerException.
     */
    public Double costAmount;
    public Integer freightId;
    public String freightName;
    public Double fuelAmount;
    public Double infoPrice;
    public Double insuranceUnitPrice;
    /**
     * lossNums and lossPrice, like riseNums and risePrice, are independent fields, so setting
     * lossNums to 2.0 leaves lossPrice unchanged.
     */
    public Double lossNums;
    public Double lossPrice;
    /**
     * payType, penaltyType and signType are bare Integers with no range check, so any value,
     * negative or null, is accepted.
     */
    public Integer payType;
    public Double payUnitPrice;
    public Integer penaltyType;
    public Double preAmount;
    public Double riseNums;
    public Double risePrice;
    public Double roundingAmount;
    public Integer signType;
    /**
     * taxAmount is not derived from taxRate or any other field: after setTaxRate(0.09) on a
     * freight with costAmount 100.0, getTaxAmount() still returns whatever was last set, or null.
     */
    public Double taxAmount;
    public Double taxRate;
    public Double unitPrice;

    public Double getCostAmount() {
        return costAmount;
    }

    public Integer getFreightId() {
        return freightId;
    }

    public String getFreightName() {
        return freightName;
    }

    public Double getFuelAmount() {
        return fuelAmount;
    }

    public Double getInfoPrice() {
        return infoPrice;
    }

    public Double getInsuranceUnitPrice() {
        return insuranceUnitPrice;
    }

    public Double getLossNums() {
        return lossNums;
    }

    public Double getLossPrice() {
        return lossPrice;
    }

    public Integer getPayType() {
        return payType;
    }

    public Double getPayUnitPrice() {
        return payUnitPrice;
    }

    public Integer getPenaltyType() {
        return penaltyType;
    }

    public Double getPreAmount() {
        return preAmount;
    }

    public Double getRiseNums() {
        return riseNums;
    }

    public Double getRisePrice() {
        return risePrice;
    }

    public Double getRoundingAmount() {
        return roundingAmount;
    }

    public Integer getSignType() {
        return signType;
    }

    public Double getTaxAmount() {
        return taxAmount;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setCostAmount(Double costAmount) {
        this.costAmount = costAmount;
    }

    public void setFreightId(Integer freightId) {
        this.freightId = freightId;
    }

    public void setFreightName(String freightName) {
        this.freightName = freightName;
    }

    public void setFuelAmount(Double fuelAmount) {
        this.fuelAmount = fuelAmount;
    }

    public void setInfoPrice(Double infoPrice) {
        this.infoPrice = infoPrice;
    }

    public void setInsuranceUnitPrice(Double insuranceUnitPrice) {
        this.insuranceUnitPrice = insuranceUnitPrice;
    }

    public void setLossNums(Double lossNums) {
        this.lossNums = lossNums;
    }

    public void setLossPrice(Double lossPrice) {
        this.lossPrice = lossPrice;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPayUnitPrice(Double payUnitPrice) {
        this.payUnitPrice = payUnitPrice;
    }

    public void setPenaltyType(Integer penaltyType) {
        this.penaltyType = penaltyType;
    }

    public void setPreAmount(Double preAmount) {
        this.preAmount = preAmount;
    }

    public void setRiseNums(Double riseNums) {
        this.riseNums = riseNums;
    }

    public void setRisePrice(Double risePrice) {
        this.risePrice = risePrice;
    }

    public void setRoundingAmount(Double roundingAmount) {
        this.roundingAmount = roundingAmount;
    }

    public void setSignType(Integer signType) {
        this.signType = signType;
    }

    public void setTaxAmount(Double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }
}
