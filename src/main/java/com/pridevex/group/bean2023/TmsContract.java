/*
 * Holds one contract as a mutable ModuleRecord subclass: identity and import link, name, type,
 * status, quantities, validity period, attachment path, the two parties by id and name, a sign-off
 * result, and create and update audit data. Every field is public, and every getter or setter only
 * reads or writes its own field. The class therefore enforces no relation between fields, such as
 * between a party id and its name, or between status and sign data. Boxed numeric fields are null
 * until set.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsContract extends ModuleRecord {
    /**
     * contractAmount and contractNums are separate Double values, and neither is computed from the
     * other. Because Double is binary floating point, a value like 0.1 is not held exactly, so
     * sums of these values can drift by small amounts.
     */
    public Double contractAmount; //合同总量

    public String contractCode; //合同编号

    /**
     * contractDate is an Integer while createDate and the time fields are strings. No conversion
     * between these forms happens here, so callers must keep each value in the form its type
     * allows.
     */
    public Integer contractDate;

    public String contractDesc; //合同描述

    /**
     * contractEffectTime is a single string that is never parsed here.
     */
    public String contractEffectTime; //合同有效期

    public Integer contractId; //合同ID

    /**
     * contractImportId is separate from contractId, and a null value only means it was never set.
     */
    public Integer contractImportId; //导入合同ID

    public String contractName; //合同名称

    public Double contractNums; //合同数量

    /**
     * contractPath is stored as given, and the class neither checks nor opens the path.
     */
    public String contractPath; //合同附件

    /**
     * contractStatus and contractType are bare Integer codes with no range check.
     */
    public Integer contractStatus; //合同状态

    public Integer contractType; //合同类型

    public String createDate; //创建日期

    public String createTime; //创建时间

    public Integer createUserId; //创建人ID

    public String createUserName; //创建人姓名

    public Integer deleteFlag; //删除标识

    /**
     * orderFlag is a boxed Integer code, null until set, with no meaning fixed in this class.
     */
    public Integer orderFlag;

    /**
     * purchaseId and purchaseName, like saleId and saleName, are stored independently, so an id
     * can change without its name and the pair can disagree.
     */
    public Integer purchaseId; //甲方ID

    public String purchaseName; //甲方名称

    public Integer saleId; //乙方ID

    public String saleName; //乙方名称

    public String signDesc; //签审结果描述

    /**
     * The sign-off status here is named signStatusId, unlike signStatus in TmsCarrierLicense, so
     * its accessors are getSignStatusId and setSignStatusId. Code that copies sign data between
     * these records must map that name.
     */
    public Integer signStatusId; //签审状态

    public String signTime; //签审时间

    public Integer signUserId; //签审人ID

    public String signUserName; //签审人姓名

    public String updateTime; //更新时间

    public Integer updateUserId; //更新人ID

    public String updateUserName; //更新人姓名


    public Double getContractAmount() {
        return contractAmount;
    }

    public String getContractCode() {
        return contractCode;
    }

    public Integer getContractDate() {
        return contractDate;
    }

    public String getContractDesc() {
        return contractDesc;
    }

    public String getContractEffectTime() {
        return contractEffectTime;
    }

    public Integer getContractId() {
        return contractId;
    }

    public Integer getContractImportId() {
        return contractImportId;
    }

    public String getContractName() {
        return contractName;
    }

    public Double getContractNums() {
        return contractNums;
    }

    public String getContractPath() {
        return contractPath;
    }

    public Integer getContractStatus() {
        return contractStatus;
    }

    public Integer getContractType() {
        return contractType;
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

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getOrderFlag() {
        return orderFlag;
    }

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

    public String getUpdateTime() {
        return updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName;
    }

    /**
     * Setters accept null and store arguments unchanged, the same as writing directly to the
     * public field.
     */
    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractDate(Integer contractDate) {
        this.contractDate = contractDate;
    }

    public void setContractDesc(String contractDesc) {
        this.contractDesc = contractDesc;
    }

    public void setContractEffectTime(String contractEffectTime) {
        this.contractEffectTime = contractEffectTime;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public void setContractImportId(Integer contractImportId) {
        this.contractImportId = contractImportId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractNums(Double contractNums) {
        this.contractNums = contractNums;
    }

    public void setContractPath(String contractPath) {
        this.contractPath = contractPath;
    }

    public void setContractStatus(Integer contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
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

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setOrderFlag(Integer orderFlag) {
        this.orderFlag = orderFlag;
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

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName;
    }
}
