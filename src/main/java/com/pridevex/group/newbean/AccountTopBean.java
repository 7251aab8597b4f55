/*
 * Serializable holder for an account's summary figures: a balance, consumption and recharge totals
 * with their counts, and a taxSource code. Being Serializable lets it travel in Intent or Bundle
 * extras, and its getters and setters just read and write the public fields.
 */
package com.pridevex.group.newbean;

import java.io.Serializable;

public class AccountTopBean implements Serializable {

    public int taxSource;
    /**
     * Money values are doubles, while the count fields below are ints.
     */
    public double accountBalance;
    public double totalConsumeAmount;
    /**
     * Count that goes with totalConsumeAmount.
     */
    public int totalConsumeNums;
    public double totalRechargeAmount;
    /**
     * Count that goes with totalRechargeAmount.
     */
    public int totalRechargeNums;

    public double getAccountBalance() {
        return accountBalance;
    }

    public int getTaxSource() {
        return taxSource;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setTaxSource(int taxSource) {
        this.taxSource = taxSource;
    }


    public double getTotalConsumeAmount() {
        return totalConsumeAmount;
    }

    public void setTotalConsumeAmount(double totalConsumeAmount) {
        this.totalConsumeAmount = totalConsumeAmount;
    }

    public int getTotalConsumeNums() {
        return totalConsumeNums;
    }

    public void setTotalConsumeNums(int totalConsumeNums) {
        this.totalConsumeNums = totalConsumeNums;
    }

    public double getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public void setTotalRechargeAmount(double totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public int getTotalRechargeNums() {
        return totalRechargeNums;
    }

    public void setTotalRechargeNums(int totalRechargeNums) {
        this.totalRechargeNums = totalRechargeNums;
    }
}
