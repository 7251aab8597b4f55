/*
 * Holds an identity record: audit fields for who created, updated and signed it; card details such
 * as race, address, code, issuing authority and validity dates; the front, reverse and authFace
 * strings; and sign status and area. String getters return "" for null and String setters store ""
 * for null. The boxed Integer and Long fields pass null through unchanged in both directions, so
 * callers must handle null on those.
 */
package com.pridevex.group.common.enpty;

public class Identity {

    /**
     * Boxed, so an absent id stays null rather than 0; getId returns it as is.
     */
    public Integer id;
    /**
     * Long here, while updateUserId and signUserId are Integer, so the three user ids cannot be
     * swapped without conversion.
     */
    public Long createUserId;
    public String createUserName;
    public Integer updateUserId;
    public String updateUserName;
    public String createTime;
    public String updateTime;
    /**
     * Boxed flag with no default; nothing in this class gives its values a meaning, and a null
     * passes through getDeleteFlag.
     */
    public Integer deleteFlag;
    public Integer signUserId;
    public String signUserName;
    public String race;
    public String front;
    public String reverse;
    public String authFace;
    public String address;
    public String code;
    public String issuedBy;
    public String startDate;
    public String endDate;
    public String realname;
    public String sex;
    /**
     * Sign status as a boxed Integer, paired with signDesc and signTime; the three are set
     * separately and nothing keeps them consistent.
     */
    public Integer signStatus;
    public String signDesc;
    public String signTime;
    public Integer area;

    public String getAddress() {
        return address == null ? "" : address;
    }

    /**
     * Unlike the String getters, this returns null when area is unset; the same holds for every
     * Integer and Long getter here.
     */
    public Integer getArea() {
        return area;
    }

    public String getAuthFace() {
        return authFace == null ? "" : authFace;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    /**
     * Example of the String rule: with createTime never set, this returns "" and not null.
     */
    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public String getFront() {
        return front == null ? "" : front;
    }

    public Integer getId() {
        return id;
    }

    public String getIssuedBy() {
        return issuedBy == null ? "" : issuedBy;
    }

    public String getRace() {
        return race == null ? "" : race;
    }

    public String getRealname() {
        return realname == null ? "" : realname;
    }

    public String getReverse() {
        return reverse == null ? "" : reverse;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public String getSignDesc() {
        return signDesc == null ? "" : signDesc;
    }

    public Integer getSignStatus() {
        return signStatus;
    }

    public String getSignTime() {
        return signTime == null ? "" : signTime;
    }

    public Integer getSignUserId() {
        return signUserId;
    }

    public String getSignUserName() {
        return signUserName == null ? "" : signUserName;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public Integer getUpdateUserId() {
        return updateUserId;
    }

    public String getUpdateUserName() {
        return updateUserName == null ? "" : updateUserName;
    }

    public void setAddress(String address) {
        this.address = address == null ? "" : address;
    }

    /**
     * Stores the argument as given, null included, so setArea(null) followed by getArea() yields
     * null.
     */
    public void setArea(Integer area) {
        this.area = area;
    }

    public void setAuthFace(String authFace) {
        this.authFace = authFace == null ? "" : authFace;
    }

    public void setCode(String code) {
        this.code = code == null ? "" : code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime == null ? "" : createTime;
    }

    /**
     * Takes a Long to match the field; setCreateUserId(5) does not compile because an int cannot
     * box to Long, so callers pass 5L.
     */
    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName == null ? "" : createUserName;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate == null ? "" : endDate;
    }

    public void setFront(String front) {
        this.front = front == null ? "" : front;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIssuedBy(String issuedBy) {
        this.issuedBy = issuedBy == null ? "" : issuedBy;
    }

    public void setRace(String race) {
        this.race = race == null ? "" : race;
    }

    /**
     * A null argument is stored as "", so getRealname never returns null after this call.
     */
    public void setRealname(String realname) {
        this.realname = realname == null ? "" : realname;
    }

    public void setReverse(String reverse) {
        this.reverse = reverse == null ? "" : reverse;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc == null ? "" : signDesc;
    }

    public void setSignStatus(Integer signStatus) {
        this.signStatus = signStatus;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime == null ? "" : signTime;
    }

    public void setSignUserId(Integer signUserId) {
        this.signUserId = signUserId;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName == null ? "" : signUserName;
    }

    /**
     * Dates are plain strings; no parsing or ordering against endDate happens here.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate == null ? "" : startDate;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    public void setUpdateUserId(Integer updateUserId) {
        this.updateUserId = updateUserId;
    }

    public void setUpdateUserName(String updateUserName) {
        this.updateUserName = updateUserName == null ? "" : updateUserName;
    }
}
