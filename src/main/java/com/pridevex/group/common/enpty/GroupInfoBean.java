/*
 * Holds one merchant's registration details: business licence, legal representative identity and
 * contact, and corporate bank account, alongside infoId and groupId. Every String getter maps null
 * to "" and every String setter stores "" for null, so values read through accessors are never
 * null; the two int identifiers default to 0. The fields are public, so a direct assignment skips
 * the setter's null handling, while the getters still guard against it.
 */
package com.pridevex.group.common.enpty;

public class GroupInfoBean {
    
    /**
     * 副本自增ID
     */
    public int infoId;
    
    /**
     * 商户ID
     */
    public int groupId;
    
    // #营业执照

    /**
     * 营业执照名称
     */
    public String bilicCompanyName;

    /**
     * 营业执照统一信用代码
     */
    public String bilicUscc;

    /**
     * 营业执照有效期止
     */
    public String bilicValidityEnd;

    /**
     * 营业执照经营范围
     */
    public String bilicScope;

    /**
     * 营业执照图片
     */
    public String bilicImgA;
    
    // #法人信息
    
    /**
     * 法人身份证
     */
    public String lepCardNo;
    
    /**
     * 法人名字
     */
    public String lepName;

    /**
     * 法人身份证地址
     */
    public String lepCardAddress;

    /**
     * 法人身份证图片A面
     */
    public String lepCardImgA;

    /**
     * 法人身份证图片B面
     */
    public String lepCardImgB;

    /**
     * 法人手机号码
     */
    public String lepPhone;

    /**
     * 法人身份证有效起始日期
     */
    public String lepCardValidityBegin;

    /**
     * 法人身份证有效截止日期
     */
    public String lepCardValidityEnd;

    // #企业银行卡信息
    
    /**
     * 企业开戶銀行代码
     */
    public String bankCode;

    /**
     * 企业开戶帐户
     */
    public String bankAccountCode;

    /**
     * 企业开戶名字
     */
    public String bankAccountName;

    /**
     * Returns "" when the field is null; every String getter in this class follows this rule, so a
     * fresh instance yields "" here.
     */
    public String getBankAccountCode() {
        return bankAccountCode == null ? "" : bankAccountCode;
    }

    public String getBankAccountName() {
        return bankAccountName == null ? "" : bankAccountName;
    }

    public String getBankCode() {
        return bankCode == null ? "" : bankCode;
    }

    /**
     * Company name from the licence section; it is returned as stored, apart from null reading as
     * "".
     */
    public String getBilicCompanyName() {
        return bilicCompanyName == null ? "" : bilicCompanyName;
    }

    public String getBilicImgA() {
        return bilicImgA == null ? "" : bilicImgA;
    }

    public String getBilicScope() {
        return bilicScope == null ? "" : bilicScope;
    }

    public String getBilicUscc() {
        return bilicUscc == null ? "" : bilicUscc;
    }

    public String getBilicValidityEnd() {
        return bilicValidityEnd == null ? "" : bilicValidityEnd;
    }

    /**
     * Plain int read; an unset group id reads as 0, which the class does not tell apart from a
     * real 0.
     */
    public int getGroupId() {
        return groupId;
    }

    /**
     * Same as groupId: a primitive with no unset marker.
     */
    public int getInfoId() {
        return infoId;
    }

    public String getLepCardAddress() {
        return lepCardAddress == null ? "" : lepCardAddress;
    }

    public String getLepCardImgA() {
        return lepCardImgA == null ? "" : lepCardImgA;
    }

    public String getLepCardImgB() {
        return lepCardImgB == null ? "" : lepCardImgB;
    }

    /**
     * Card number is returned verbatim apart from the null-to-empty rule; no format or length
     * check is made here.
     */
    public String getLepCardNo() {
        return lepCardNo == null ? "" : lepCardNo;
    }

    public String getLepCardValidityBegin() {
        return lepCardValidityBegin == null ? "" : lepCardValidityBegin;
    }

    /**
     * Returned as a plain string; the class never parses it as a date or compares it with the
     * begin date.
     */
    public String getLepCardValidityEnd() {
        return lepCardValidityEnd == null ? "" : lepCardValidityEnd;
    }

    public String getLepName() {
        return lepName == null ? "" : lepName;
    }

    public String getLepPhone() {
        return lepPhone == null ? "" : lepPhone;
    }

    /**
     * Stores "" for null so later reads are consistent; every String setter here follows the same
     * rule, e.g. setBankAccountCode(null) followed by getBankAccountCode() gives "".
     */
    public void setBankAccountCode(String bankAccountCode) {
        this.bankAccountCode = bankAccountCode == null ? "" : bankAccountCode;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName == null ? "" : bankAccountName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode == null ? "" : bankCode;
    }

    /**
     * Stored as given apart from null; no trimming or length check is applied.
     */
    public void setBilicCompanyName(String bilicCompanyName) {
        this.bilicCompanyName = bilicCompanyName == null ? "" : bilicCompanyName;
    }

    public void setBilicImgA(String bilicImgA) {
        this.bilicImgA = bilicImgA == null ? "" : bilicImgA;
    }

    public void setBilicScope(String bilicScope) {
        this.bilicScope = bilicScope == null ? "" : bilicScope;
    }

    public void setBilicUscc(String bilicUscc) {
        this.bilicUscc = bilicUscc == null ? "" : bilicUscc;
    }

    public void setBilicValidityEnd(String bilicValidityEnd) {
        this.bilicValidityEnd = bilicValidityEnd == null ? "" : bilicValidityEnd;
    }

    /**
     * No range check: zero or negative ids are stored as given.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setLepCardAddress(String lepCardAddress) {
        this.lepCardAddress = lepCardAddress == null ? "" : lepCardAddress;
    }

    public void setLepCardImgA(String lepCardImgA) {
        this.lepCardImgA = lepCardImgA == null ? "" : lepCardImgA;
    }

    public void setLepCardImgB(String lepCardImgB) {
        this.lepCardImgB = lepCardImgB == null ? "" : lepCardImgB;
    }

    public void setLepCardNo(String lepCardNo) {
        this.lepCardNo = lepCardNo == null ? "" : lepCardNo;
    }

    /**
     * Begin and end dates are kept as independent strings; nothing here checks that the begin
     * precedes the end or that either parses as a date.
     */
    public void setLepCardValidityBegin(String lepCardValidityBegin) {
        this.lepCardValidityBegin = lepCardValidityBegin == null ? "" : lepCardValidityBegin;
    }

    public void setLepCardValidityEnd(String lepCardValidityEnd) {
        this.lepCardValidityEnd = lepCardValidityEnd == null ? "" : lepCardValidityEnd;
    }

    public void setLepName(String lepName) {
        this.lepName = lepName == null ? "" : lepName;
    }

    public void setLepPhone(String lepPhone) {
        this.lepPhone = lepPhone == null ? "" : lepPhone;
    }
    
}
