/*
 * Holds one user's permission flags together with audit fields, all as public fields that callers
 * may set directly. clearPower writes 0 to all twenty-two flag fields and givePower writes 1,
 * leaving the ids, names, times, ruleId and deleteFlag untouched. Getters come in two kinds: some
 * turn a flag into a boolean that is true only for the value 1, and others return the raw int, so
 * the caller must compare it. The String getters replace null with an empty string.
 */
package com.pridevex.group.common.enpty;

public class PowerBean {
    public int shippingExportStatus = 0;// 是否有权限导出运单信息
    public int shippingImportStatus = 0;// 是否有权限导入运单信息
    /**
     * createUserId, ruleId and userId start at fixed non-zero values rather than 0, so a new
     * instance that is never filled in still reports those values.
     */
    public int createUserId = 1682;
    public String deleteTime;
    public int orderQrcodeStatus = 0;// 是否有权限生成入场二维码
    public int shippingSendStatus = 0;// 审核  --权限
    public String createTime;
    public int shippingUpdatePayStatus = 0;// 是否有权限修改支付金额
    public int deleteUserId;
    public int shippingCancelFinanceStatus = 0;// 取消支付--权限
    public int orderCaptainAgreement = 0;
    /**
     * deleteFlag starts at 1, and neither clearPower nor givePower changes it.
     */
    public int deleteFlag = 1;
    public int shippingImgStatus = 0;// 是否有权限应执行点随车纸
    public String createUserName;
    public int ruleId = 10;
    public int orderAuthStatus = 0;
    public int shippingFindStatus = 0;
    public String userName;
    public int logAuthStatus = 0;
    public int userId = 1698;
    public int shippingAuthStatus = 0;
    public int shippingUnloadimgStatus = 0;// 是否有权限接收点随车纸
    public int orderFindStatus = 0;
    public int logFindStatus = 0;
    public String deleteUserName;
    public int shippingUpdateStatus = 0;// 是否有权限修改运单
    public int shippingAdvanceStatus = 0;// 是否有权限预付款审核
    public int shippingConfirmStatus = 0;// 是否有权限输单审核
    public int shippingFinanceStatus = 0;// 是否有权限高级财务审核
    public int shippingPayStatus = 0;// 是否有权限修改实到信息
    public int shippingDelStatus = 0;// 是否有权限删除运单
    public int shippingLoadimgStatus = 0;// 是否有权限发执行点随车纸

    /**
     * A createTime that was never set returns "" instead of null, the same rule the other String
     * getters here follow.
     */
    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName==null?"":createUserName;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getDeleteTime() {
        return deleteTime==null?"":deleteTime;
    }

    public int getDeleteUserId() {
        return deleteUserId;
    }

    public String getDeleteUserName() {
        return deleteUserName==null?"":deleteUserName;
    }

    /**
     * Returns the raw int, unlike getOrderAuthStatus and the other boolean getters. A caller
     * checking permission must test for 1 itself, and turning this into a boolean getter would
     * change the type every caller sees.
     */
    public int getLogAuthStatus() {
        return logAuthStatus;
    }

    public int getLogFindStatus() {
        return logFindStatus;
    }

    /**
     * True only when the field is exactly 1; any other value, such as 2 or -1, reads as false.
     */
    public boolean getOrderAuthStatus() {
        return orderAuthStatus == 1;
    }

    public int getOrderCaptainAgreement() {
        return orderCaptainAgreement;
    }

    public boolean getOrderFindStatus() {
        return orderFindStatus == 1;
    }

    public boolean getOrderQrcodeStatus() {
        return orderQrcodeStatus == 1;
    }

    public int getRuleId() {
        return ruleId;
    }

    /**
     * Raw int again, like getShippingAuthStatus, getShippingExportStatus, getShippingImgStatus,
     * getShippingImportStatus, getShippingUpdatePayStatus and getShippingUpdateStatus.
     */
    public int getShippingAdvanceStatus() {
        return shippingAdvanceStatus;
    }

    public int getShippingAuthStatus() {
        return shippingAuthStatus;
    }

    public boolean getShippingCancelFinanceStatus() {
        return shippingCancelFinanceStatus == 1;
    }

    public boolean getShippingConfirmStatus() {
        return shippingConfirmStatus == 1;
    }

    public boolean getShippingDelStatus() {
        return shippingDelStatus == 1;
    }

    public int getShippingExportStatus() {
        return shippingExportStatus;
    }

    public boolean getShippingFinanceStatus() {
        return shippingFinanceStatus == 1;
    }

    public boolean getShippingFindStatus() {
        return shippingFindStatus == 1;
    }

    public int getShippingImgStatus() {
        return shippingImgStatus;
    }

    public int getShippingImportStatus() {
        return shippingImportStatus;
    }

    public boolean getShippingLoadimgStatus() {
        return shippingLoadimgStatus == 1;
    }

    public boolean getShippingPayStatus() {
        return shippingPayStatus == 1;
    }

    public boolean getShippingSendStatus() {
        return shippingSendStatus == 1;
    }

    public boolean getShippingUnloadimgStatus() {
        return shippingUnloadimgStatus == 1;
    }

    public int getShippingUpdatePayStatus() {
        return shippingUpdatePayStatus;
    }

    public int getShippingUpdateStatus() {
        return shippingUpdateStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    /**
     * Resets every permission flag, including orderCaptainAgreement, to 0, while identity and
     * audit fields keep their values. A field added as a new flag must also be added here and in
     * givePower, or it will survive a reset.
     */
    public void clearPower() {
        shippingExportStatus = 0;
        shippingImportStatus = 0;
        orderQrcodeStatus = 0;
        shippingSendStatus = 0;
        shippingUpdatePayStatus = 0;
        shippingCancelFinanceStatus = 0;
        orderCaptainAgreement = 0;
        shippingImgStatus = 0;
        orderAuthStatus = 0;
        shippingFindStatus = 0;
        logAuthStatus = 0;
        shippingAuthStatus = 0;
        shippingUnloadimgStatus = 0;
        orderFindStatus = 0;
        logFindStatus = 0;
        shippingUpdateStatus = 0;
        shippingAdvanceStatus = 0;
        shippingConfirmStatus = 0;
        shippingFinanceStatus = 0;
        shippingPayStatus = 0;
        shippingDelStatus = 0;
        shippingLoadimgStatus = 0;
    }

    /**
     * Writes 1 to the same twenty-two fields that clearPower clears. Afterwards each boolean
     * getter returns true and each raw int getter returns 1.
     */
    public void givePower() {
        shippingExportStatus = 1;
        shippingImportStatus = 1;
        orderQrcodeStatus = 1;
        shippingSendStatus = 1;
        shippingUpdatePayStatus = 1;
        shippingCancelFinanceStatus = 1;
        orderCaptainAgreement = 1;
        shippingImgStatus = 1;
        orderAuthStatus = 1;
        shippingFindStatus = 1;
        logAuthStatus = 1;
        shippingAuthStatus = 1;
        shippingUnloadimgStatus = 1;
        orderFindStatus = 1;
        logFindStatus = 1;
        shippingUpdateStatus = 1;
        shippingAdvanceStatus = 1;
        shippingConfirmStatus = 1;
        shippingFinanceStatus = 1;
        shippingPayStatus = 1;
        shippingDelStatus = 1;
        shippingLoadimgStatus = 1;
    }
}
