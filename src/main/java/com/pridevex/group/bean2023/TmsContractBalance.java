/*
 * Holds one contract settlement record as a mutable ModuleRecord subclass. It is keyed to a
 * contract by contractId and carries settlement rule, payment type, invoice and penalty
 * references, plus shortage and surplus quantities, unit prices and values. Each getter and setter
 * only reads or writes its public field, so nothing computes or checks one value from another.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsContractBalance extends ModuleRecord {
    /**
     * The id field is spelled balacnceId, and its bean property, getter and setter follow that
     * spelling, so any mapping by property name must use it.
     */
    public Integer balacnceId; //合同结算ID

    /**
     * Each reference is kept as an id plus a name (balance rule, pay type, penalty), and the class
     * does not keep the two in step.
     */
    public Integer balanceRuleId; //结算规则ID

    public String balanceRuleName; //结算规则名称

    public Integer contractId; //合同ID

    /**
     * deficitNums, deficitUnitprice and deficitValue are three independent Doubles, and
     * deficitValue is not derived from the other two here, so a caller that changes a quantity or
     * price must also set the value.
     */
    public Double deficitNums; //亏吨差距

    public Double deficitUnitprice; //亏吨单价

    public Double deficitValue; //亏吨值

    public String invoiceName; //发票抬头

    /**
     * invoiceType is an Integer code with no range check.
     */
    public Integer invoiceType; //票税类型

    public Integer payTypeId; //支付类型ID

    public String payTypeName; //支付类型名称

    public Integer penaltyId; //赔罚规则ID

    public String penaltyName; //赔罚规则

    /**
     * The surplus trio riseNums, riseUnitprice and riseValue works the same way: each is stored on
     * its own, with no sign or range check.
     */
    public Double riseNums; //盈吨差值

    public Double riseUnitprice; //盈吨单价

    public Double riseValue; //盈吨值


    public Integer getBalacnceId() {
        return balacnceId;
    }

    public Integer getBalanceRuleId() {
        return balanceRuleId;
    }

    public String getBalanceRuleName() {
        return balanceRuleName;
    }

    public Integer getContractId() {
        return contractId;
    }

    public Double getDeficitNums() {
        return deficitNums;
    }

    public Double getDeficitUnitprice() {
        return deficitUnitprice;
    }

    public Double getDeficitValue() {
        return deficitValue;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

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

    public void setPayTypeId(Integer payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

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
