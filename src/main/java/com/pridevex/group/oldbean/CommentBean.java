/*
 * Holds one appraisal record: int ratings and ids, text descriptions, an image string, creation
 * info, shipment addresses and codes, and user names. Every String getter returns "" for a null
 * field and every String setter stores "" in place of null, so values read through accessors are
 * never null. toString reads the fields directly rather than through the getters, so it can show
 * null where a getter would return an empty string.
 */
package com.pridevex.group.oldbean;

public class CommentBean {

    /**
     * Rating fields are plain ints with no range check, and each starts at 0, so an unset rating
     * reads the same as a score of 0.
     */
    public int appraisalTransitTime;
    public int appraisalTransitSafe;
    public int appraisalServiceAttitude;
    public String appraisalGroupDesc;
    /**
     * Driver id and star are independent ints; setting one does not touch the other.
     */
    public int appraisalDriverId;
    public int appraisalDriverStar;
    public String appraisalDriverDesc;
    public int shippingId;
    /**
     * A single String; nothing here splits or parses its content.
     */
    public String appraisalImg;
    public int createUserId;
    /**
     * Kept as a String and never parsed, so ordering or comparing times is left to the caller.
     */
    public String createTime;
    /**
     * An int flag stored and returned as given; nothing here filters records by it.
     */
    public int deleteFlag;
    public String shippingLoadAddress;
    public String shippingUnloadAddress;
    public String orderCode;
    public String shippingCode;
    public String groupCompany;
    public String userName;
    /**
     * Fields are public, so direct assignment can store null; the getters' own null checks cover
     * that case.
     */
    public String userRealName;

    public int getAppraisalTransitTime() {
        return appraisalTransitTime;
    }

    public int getAppraisalTransitSafe() {
        return appraisalTransitSafe;
    }

    public int getAppraisalServiceAttitude() {
        return appraisalServiceAttitude;
    }

    /**
     * Example: after appraisalGroupDesc = null, this returns "" while toString prints
     * appraisalGroupDesc='null'.
     */
    public String getAppraisalGroupDesc() {
        return appraisalGroupDesc==null?"":appraisalGroupDesc;
    }

    public int getAppraisalDriverId() {
        return appraisalDriverId;
    }

    public int getAppraisalDriverStar() {
        return appraisalDriverStar;
    }

    /**
     * Driver description and group description are separate fields, and each is normalised on its
     * own.
     */
    public String getAppraisalDriverDesc() {
        return appraisalDriverDesc==null?"":appraisalDriverDesc;
    }

    public int getShippingId() {
        return shippingId;
    }

    public String getAppraisalImg() {
        return appraisalImg==null?"":appraisalImg;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getShippingLoadAddress() {
        return shippingLoadAddress==null?"":shippingLoadAddress;
    }

    public String getShippingUnloadAddress() {
        return shippingUnloadAddress==null?"":shippingUnloadAddress;
    }

    public String getOrderCode() {
        return orderCode==null?"":orderCode;
    }

    public String getShippingCode() {
        return shippingCode==null?"":shippingCode;
    }

    public String getGroupCompany() {
        return groupCompany==null?"":groupCompany;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public String getUserRealName() {
        return userRealName==null?"":userRealName;
    }

    /**
     * Int setters store any value, including negatives or values outside a rating scale.
     */
    public void setAppraisalTransitTime(int appraisalTransitTime) {
        this.appraisalTransitTime = appraisalTransitTime;
    }

    public void setAppraisalTransitSafe(int appraisalTransitSafe) {
        this.appraisalTransitSafe = appraisalTransitSafe;
    }

    public void setAppraisalServiceAttitude(int appraisalServiceAttitude) {
        this.appraisalServiceAttitude = appraisalServiceAttitude;
    }

    public void setAppraisalGroupDesc(String appraisalGroupDesc) {
        // Normalising here means a field written only through setters holds "" rather than null.
        this.appraisalGroupDesc = appraisalGroupDesc==null?"":appraisalGroupDesc;
    }

    public void setAppraisalDriverId(int appraisalDriverId) {
        this.appraisalDriverId = appraisalDriverId;
    }

    public void setAppraisalDriverStar(int appraisalDriverStar) {
        this.appraisalDriverStar = appraisalDriverStar;
    }

    public void setAppraisalDriverDesc(String appraisalDriverDesc) {
        this.appraisalDriverDesc = appraisalDriverDesc==null?"":appraisalDriverDesc;
    }

    public void setShippingId(int shippingId) {
        this.shippingId = shippingId;
    }

    public void setAppraisalImg(String appraisalImg) {
        this.appraisalImg = appraisalImg==null?"":appraisalImg;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime==null?"":createTime;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setShippingLoadAddress(String shippingLoadAddress) {
        this.shippingLoadAddress = shippingLoadAddress==null?"":shippingLoadAddress;
    }

    public void setShippingUnloadAddress(String shippingUnloadAddress) {
        this.shippingUnloadAddress = shippingUnloadAddress==null?"":shippingUnloadAddress;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode==null?"":orderCode;
    }

    public void setShippingCode(String shippingCode) {
        this.shippingCode = shippingCode==null?"":shippingCode;
    }

    public void setGroupCompany(String groupCompany) {
        this.groupCompany = groupCompany==null?"":groupCompany;
    }

    public void setUserName(String userName) {
        // As with the other String setters, null becomes "".
        this.userName = userName==null?"":userName;;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName==null?"":userRealName;
    }

    /**
     * Builds a single-line dump in field declaration order, quoting String values and leaving ints
     * bare. It ends after userName, so userRealName is not included. Example: a fresh instance
     * starts CommentBean{appraisalTransitTime=0, appraisalTransitSafe=0,
     * appraisalServiceAttitude=0, appraisalGroupDesc='null', and so on.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CommentBean{");
        sb.append("appraisalTransitTime=").append(appraisalTransitTime);
        sb.append(", appraisalTransitSafe=").append(appraisalTransitSafe);
        sb.append(", appraisalServiceAttitude=").append(appraisalServiceAttitude);
        sb.append(", appraisalGroupDesc='").append(appraisalGroupDesc).append('\'');
        sb.append(", appraisalDriverId=").append(appraisalDriverId);
        sb.append(", appraisalDriverStar=").append(appraisalDriverStar);
        sb.append(", appraisalDriverDesc='").append(appraisalDriverDesc).append('\'');
        sb.append(", shippingId=").append(shippingId);
        sb.append(", appraisalImg='").append(appraisalImg).append('\'');
        sb.append(", createUserId=").append(createUserId);
        sb.append(", createTime='").append(createTime).append('\'');
        sb.append(", deleteFlag=").append(deleteFlag);
        sb.append(", shippingLoadAddress='").append(shippingLoadAddress).append('\'');
        sb.append(", shippingUnloadAddress='").append(shippingUnloadAddress).append('\'');
        sb.append(", orderCode='").append(orderCode).append('\'');
        sb.append(", shippingCode='").append(shippingCode).append('\'');
        sb.append(", groupCompany='").append(groupCompany).append('\'');
        sb.append(", userName='").append(userName).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
