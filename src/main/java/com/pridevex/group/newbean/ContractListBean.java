/*
 * ModuleRecord subclass grouping a contract row into four nested parts: contract header, material
 * line, contract status and verify status. Each top-level getter returns a new empty part when its
 * field is null, so callers can chain reads without null checks.
 */
package com.pridevex.group.newbean;

import app.base.ModuleRecord;

public class ContractListBean extends ModuleRecord {

    public ContractBean Contract;
    public ContractMaterialBean ContractMaterial;
    public ContractStatusBean ContractStatus;
    public VerifystatusBean Verifystatus;

    /**
     * Chaining is null-safe: with Contract unset, getContract().getContractName() returns null
     * instead of throwing. A setter called on that temporary bean changes nothing stored, because
     * the bean is not assigned back to the field.
     */
    public ContractBean getContract() {
        return Contract == null ? new ContractBean() : Contract;
    }

    /**
     * Same fallback rule, so missing material data reads as 0 for the int fields and null for
     * materialName.
     */
    public ContractMaterialBean getContractMaterial() {
        return ContractMaterial == null ? new ContractMaterialBean() : ContractMaterial;
    }

    /**
     * Same fallback rule for the contract status.
     */
    public ContractStatusBean getContractStatus() {
        return ContractStatus == null ? new ContractStatusBean() : ContractStatus;
    }

    /**
     * Same fallback rule for the verify status.
     */
    public VerifystatusBean getVerifystatus() {
        return Verifystatus == null ? new VerifystatusBean() : Verifystatus;
    }

    public static class ContractBean {

        public String contractCode;
        public String contractName;
        /**
         * createTime is kept as a raw string and is not parsed here.
         */
        public String createTime;
        public String createUserName;
        public String purchaseName;
        public String saleName;

        public String getContractCode() {
            return contractCode;
        }

        public String getContractName() {
            return contractName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getPurchaseName() {
            return purchaseName;
        }

        public String getSaleName() {
            return saleName;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setPurchaseName(String purchaseName) {
            this.purchaseName = purchaseName;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }
    }

    public static class ContractMaterialBean {

        /**
         * Amount, quantity and price are ints, so they hold only whole numbers.
         */
        public int contractAmount;
        public String materialName;
        public int materialNums;
        public int materialPrice;

        public int getContractAmount() {
            return contractAmount;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getMaterialNums() {
            return materialNums;
        }

        public int getMaterialPrice() {
            return materialPrice;
        }

        public void setContractAmount(int contractAmount) {
            this.contractAmount = contractAmount;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setMaterialNums(int materialNums) {
            this.materialNums = materialNums;
        }

        public void setMaterialPrice(int materialPrice) {
            this.materialPrice = materialPrice;
        }
    }

    public static class ContractStatusBean {

        public String cstatusName;

        public String getCstatusName() {
            return cstatusName;
        }

        public void setCstatusName(String cstatusName) {
            this.cstatusName = cstatusName;
        }
    }

    public static class VerifystatusBean {

        public String verifystatusName;

        public String getVerifystatusName() {
            return verifystatusName;
        }

        public void setVerifystatusName(String verifystatusName) {
            this.verifystatusName = verifystatusName;
        }
    }
}
