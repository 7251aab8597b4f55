/*
 * Holds one consignor organization record as a mutable ModuleRecord subclass: identity and naming,
 * contact details, hierarchy and ordering values, the owning shipper id, and creation audit data.
 * Fields are public, and each has a getter and setter that only reads or writes that field. No
 * method validates input or keeps fields consistent, and Integer fields stay null until assigned.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsConsignor extends ModuleRecord {
    /**
     * createGroupId is distinct from groupId and groupPid, and nothing here relates the creating
     * organization to this one or to its parent.
     */
    public Integer createGroupId; //创建机构ID

    public String createTime; //创建时间

    public Integer createUserId; //创建人ID

    public String createUserName; //创建人姓名

    public Integer deleteFlag; //删除标识

    /**
     * groupAbbr, groupAlias and groupName are independent strings, and none is derived from
     * another, so each must be set on its own.
     */
    public String groupAbbr; //机构简称

    public String groupAlias; //机构别称

    /**
     * groupClass and groupType are bare Integer codes with no range check, and their meaning is
     * not fixed in this class.
     */
    public Integer groupClass; //机构属性

    public String groupCode; //机构编码

    public String groupDesc; //描述

    public Integer groupEntId; //机构EntId

    public Integer groupId; //机构ID

    public String groupImage; //机构图片

    public String groupLeader; //联系人

    /**
     * groupLeaderTel is free text, with no format or length enforced.
     */
    public String groupLeaderTel; //联系人电话

    public String groupName; //机构名称

    /**
     * The hierarchy is kept only as the parent id in groupPid, and the class neither holds the
     * parent record nor stops groupPid from equaling groupId.
     */
    public Integer groupPid; //机构上级ID

    /**
     * groupSort is a boxed Integer, so callers that sort must handle null before comparing.
     */
    public Integer groupSort; //机构排序

    public Integer groupType; //机构类型

    /**
     * shipperId is stored with no check that it refers to an existing record.
     */
    public Integer shipperId; //货主ID


    public Integer getCreateGroupId() {
        return createGroupId;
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

    public String getGroupAbbr() {
        return groupAbbr;
    }

    public String getGroupAlias() {
        return groupAlias;
    }

    public Integer getGroupClass() {
        return groupClass;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public Integer getGroupEntId() {
        return groupEntId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getGroupImage() {
        return groupImage;
    }

    public String getGroupLeader() {
        return groupLeader;
    }

    public String getGroupLeaderTel() {
        return groupLeaderTel;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getGroupPid() {
        return groupPid;
    }

    public Integer getGroupSort() {
        return groupSort;
    }

    public Integer getGroupType() {
        return groupType;
    }

    public Integer getShipperId() {
        return shipperId;
    }

    public void setCreateGroupId(Integer createGroupId) {
        this.createGroupId = createGroupId;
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

    public void setGroupAbbr(String groupAbbr) {
        this.groupAbbr = groupAbbr;
    }

    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
    }

    public void setGroupClass(Integer groupClass) {
        this.groupClass = groupClass;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupEntId(Integer groupEntId) {
        this.groupEntId = groupEntId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupImage(String groupImage) {
        this.groupImage = groupImage;
    }

    public void setGroupLeader(String groupLeader) {
        this.groupLeader = groupLeader;
    }

    public void setGroupLeaderTel(String groupLeaderTel) {
        this.groupLeaderTel = groupLeaderTel;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupPid(Integer groupPid) {
        this.groupPid = groupPid;
    }

    public void setGroupSort(Integer groupSort) {
        this.groupSort = groupSort;
    }

    public void setGroupType(Integer groupType) {
        this.groupType = groupType;
    }

    public void setShipperId(Integer shipperId) {
        this.shipperId = shipperId;
    }
}
