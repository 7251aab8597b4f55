/*
 * Holds one merchant account's balances, running totals, counts and timestamps as public fields
 * with JavaBean accessors. Every String getter returns "" in place of null and every String setter
 * stores "" for a null argument, so text read through accessors is never null; the numeric fields
 * are primitives and default to zero. Because the fields are public, a direct assignment can still
 * leave a String null, which the getters then mask.
 */
package com.pridevex.group.common.enpty;

/**
 * 商户账户表
 *
 */
public class AccountBean {
    /**
     * Record identifier; as a primitive int it reads 0 until set, with no null state.
     */
    public int id;
    
    /**
     * 商户ID
     */
    public int shopId;
    
    /**
     * 商户号
     */
    public String shopCode;
    
    /**
     * 商户名称
     */
    public String shopName;
    
    /**
     * 商户虚拟账户支付密码
     */
    public String virtualityAccountPayPwd;
    
    /**
     * 商户虚拟账号余额
     */
    public double virtualityAmount;
    
    /**
     * APP收款费用流水统计
     */
    public double totalIncome;
    /**
     * Count paired with totalIncome: an int tally beside the double amount, each set on its own,
     * so nothing here keeps the two in step.
     */
    public int totalIncomes;
    
    /**
     * 收款费用流水统计
     */
    public double totalRechargeAmount;
    /**
     * Count paired with totalRechargeAmount, stored independently of that amount.
     */
    public int totalRecharges;
    
    /**
     * 营业额
     */
    public double totalPayAmount;
    /**
     * Count paired with totalPayAmount; like the other counts it is never derived from its amount.
     */
    public int totalPays;
    
    /**
     * 信用卡营业额统计
     */
    public double totalRechargeCardAmount;
    /**
     * Count paired with totalRechargeCardAmount; its accessors, getTotalRechargeCard and
     * setTotalRechargeCard, drop the trailing s that the other count accessors use.
     */
    public int totalRechargeCard;
    
    /**
     * 奖励机制
     */
    public double totalAward;
    
    /**
     * 可提现余额
     */
    public double balanceRealIncome;
    
    /**
     * 账户状态
     */
    public int accountStatus;

    /**
     * 账户类型ID
     */
    public int accountTypeId;
    
    /**
     * 最新营业额时间
     */
    public String lastIncomeTime;

    /**
     * 最新收款时间
     */
    public String lastRechargeTime;

    /**
     * 最新信用卡营业额时间
     */
    public String lastRechargeCardTime;

    /**
     * 创建时间
     */
    public String createTime;
    
    /**
     * 最新更新时间
     */
    public String updateTime;

    public int getAccountStatus() {
        return accountStatus;
    }

    public int getAccountTypeId() {
        return accountTypeId;
    }

    /**
     * Plain read of the stored balance; nothing here computes it from the income, pay or award
     * totals.
     */
    public double getBalanceRealIncome() {
        return balanceRealIncome;
    }

    public String getCreateTime() {
        // Null becomes "" on read: if createTime was assigned null directly, this returns ""
        // rather than null; every String getter in this class follows the same pattern.
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public String getLastIncomeTime() {
        return lastIncomeTime == null ? "" : lastIncomeTime;
    }

    public String getLastRechargeCardTime() {
        return lastRechargeCardTime == null ? "" : lastRechargeCardTime;
    }

    public String getLastRechargeTime() {
        return lastRechargeTime == null ? "" : lastRechargeTime;
    }

    public String getShopCode() {
        return shopCode == null ? "" : shopCode;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public double getTotalAward() {
        return totalAward;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public int getTotalIncomes() {
        return totalIncomes;
    }

    public double getTotalPayAmount() {
        return totalPayAmount;
    }

    public int getTotalPays() {
        return totalPays;
    }

    public double getTotalRechargeAmount() {
        return totalRechargeAmount;
    }

    public int getTotalRechargeCard() {
        return totalRechargeCard;
    }

    public double getTotalRechargeCardAmount() {
        return totalRechargeCardAmount;
    }

    public int getTotalRecharges() {
        return totalRecharges;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    /**
     * Returns the stored value unchanged, with "" only in place of null; no transformation happens
     * in this class.
     */
    public String getVirtualityAccountPayPwd() {
        return virtualityAccountPayPwd == null ? "" : virtualityAccountPayPwd;
    }

    public double getVirtualityAmount() {
        return virtualityAmount;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAccountTypeId(int accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public void setBalanceRealIncome(double balanceRealIncome) {
        this.balanceRealIncome = balanceRealIncome;
    }

    public void setCreateTime(String createTime) {
        // Null becomes "" on write: setCreateTime(null) stores "", so a later getCreateTime()
        // returns "" without needing its own null check; every String setter here does the same.
        this.createTime = createTime == null ? "" : createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastIncomeTime(String lastIncomeTime) {
        this.lastIncomeTime = lastIncomeTime == null ? "" : lastIncomeTime;
    }

    public void setLastRechargeCardTime(String lastRechargeCardTime) {
        this.lastRechargeCardTime = lastRechargeCardTime == null ? "" : lastRechargeCardTime;
    }

    public void setLastRechargeTime(String lastRechargeTime) {
        this.lastRechargeTime = lastRechargeTime == null ? "" : lastRechargeTime;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode == null ? "" : shopCode;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName == null ? "" : shopName;
    }

    public void setTotalAward(double totalAward) {
        this.totalAward = totalAward;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public void setTotalIncomes(int totalIncomes) {
        this.totalIncomes = totalIncomes;
    }

    public void setTotalPayAmount(double totalPayAmount) {
        this.totalPayAmount = totalPayAmount;
    }

    public void setTotalPays(int totalPays) {
        this.totalPays = totalPays;
    }

    public void setTotalRechargeAmount(double totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public void setTotalRechargeCard(int totalRechargeCard) {
        this.totalRechargeCard = totalRechargeCard;
    }

    public void setTotalRechargeCardAmount(double totalRechargeCardAmount) {
        this.totalRechargeCardAmount = totalRechargeCardAmount;
    }

    public void setTotalRecharges(int totalRecharges) {
        this.totalRecharges = totalRecharges;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    public void setVirtualityAccountPayPwd(String virtualityAccountPayPwd) {
        this.virtualityAccountPayPwd = virtualityAccountPayPwd == null ? "" : virtualityAccountPayPwd;
    }

    public void setVirtualityAmount(double virtualityAmount) {
        this.virtualityAmount = virtualityAmount;
    }
    
}
