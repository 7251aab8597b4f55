/*
 * Holds one goods line of a contract as a flat record: quantities, prices, tax settings, and ids
 * for the contract, goods item, freight entry and scheme. Every field is public and also has a
 * getter and setter that only read or assign it, so writing through either path changes the same
 * state. No method derives one value from another, so totals and balances stay whatever the caller
 * last stored.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * 合同商品
 */
public class ContractGoods extends ModuleRecord implements Serializable{

    /**
     * The numeric fields are boxed Double or Integer, so null can stand for unset, and unboxing a
     * null getter result into double or int throws NullPointerException. Nothing here ties amount
     * to nums times price: with nums 10 and price 2.5, amount is 25 only if a caller stores 25.
     */
    public Double amount;
    public Double balanceAmount;
    public Double balanceNums;
    public Integer carrierType;
    /**
     * Kept as a String with no parsing, so whatever date or time text the caller supplies is
     * stored and returned unchanged.
     */
    public String changeEffectTime;
    public Double changeNums;
    public Double changePrice;
    public Integer contractGoodsId;
    public Integer contractId;
    /**
     * A plain Integer with no default, so a new instance holds null until it is set; this class
     * gives its values no meaning.
     */
    public Integer deleteFlag;
    public Integer godosIstax;
    public Integer goodFreightId;
    /**
     * balanceNums, goodsBalanceNums, receiveNums and sendNums are separate fields, and no method
     * recomputes one from the others, so changing sendNums leaves both balance fields as they
     * were.
     */
    public Double goodsBalanceNums;
    public Integer goodsId;
    public String material;
    public String name;
    public Double nums;
    public Double price;
    public Double receiveNums;
    public Integer schemeId;
    public Double sendNums;
    /**
     * Stored as given; the class neither checks its range nor combines it with price or amount.
     */
    public Double taxRate;

    public Double getAmount() {
        return amount;
    }

    public Double getBalanceAmount() {
        return balanceAmount;
    }

    public Double getBalanceNums() {
        return balanceNums;
    }

    public Integer getCarrierType() {
        return carrierType;
    }

    public String getChangeEffectTime() {
        return changeEffectTime;
    }

    public Double getChangeNums() {
        return changeNums;
    }

    public Double getChangePrice() {
        return changePrice;
    }

    public Integer getContractGoodsId() {
        return contractGoodsId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getGodosIstax() {
        return godosIstax;
    }

    public Integer getGoodFreightId() {
        return goodFreightId;
    }

    public Double getGoodsBalanceNums() {
        return goodsBalanceNums;
    }

    public Integer getGoodsId() {
        return goodsId;
    }

    public String getMaterial() {
        return material;
    }

    public String getName() {
        return name;
    }

    public Double getNums() {
        return nums;
    }

    public Double getPrice() {
        return price;
    }

    public Double getReceiveNums() {
        return receiveNums;
    }

    public Integer getSchemeId() {
        return schemeId;
    }

    public Double getSendNums() {
        return sendNums;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    /**
     * Setters assign the argument directly and accept null, with no validation, so negative, NaN
     * or infinite quantities and prices are kept exactly as passed.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBalanceAmount(Double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBalanceNums(Double balanceNums) {
        this.balanceNums = balanceNums;
    }

    public void setCarrierType(Integer carrierType) {
        this.carrierType = carrierType;
    }

    public void setChangeEffectTime(String changeEffectTime) {
        this.changeEffectTime = changeEffectTime;
    }

    public void setChangeNums(Double changeNums) {
        this.changeNums = changeNums;
    }

    public void setChangePrice(Double changePrice) {
        this.changePrice = changePrice;
    }

    public void setContractGoodsId(Integer contractGoodsId) {
        this.contractGoodsId = contractGoodsId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setGodosIstax(Integer godosIstax) {
        this.godosIstax = godosIstax;
    }

    public void setGoodFreightId(Integer goodFreightId) {
        this.goodFreightId = goodFreightId;
    }

    public void setGoodsBalanceNums(Double goodsBalanceNums) {
        this.goodsBalanceNums = goodsBalanceNums;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNums(Double nums) {
        this.nums = nums;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setReceiveNums(Double receiveNums) {
        this.receiveNums = receiveNums;
    }

    public void setSchemeId(Integer schemeId) {
        this.schemeId = schemeId;
    }

    public void setSendNums(Double sendNums) {
        this.sendNums = sendNums;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }
}
