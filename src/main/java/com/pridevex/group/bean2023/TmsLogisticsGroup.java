/*
 * Represents one work group of an organisation as public fields with pass-through accessors over
 * ModuleRecord. Its place in a tree is carried only by the groupPid and logisticsId numbers, and
 * no method checks them.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsLogisticsGroup extends ModuleRecord{

    /**
	 *团队
    */
    public Integer deleteFlag; //'是否删除',
    /**
     * Typed as Integer, so a code entered with leading zeros loses them ("007" parsed to Integer
     * is 7), and values above 2147483647 cannot be stored.
     */
    public Integer groupCode; //'组织编码',
    public String groupDesc; //'工作组描述';
    public Integer groupId; //'工作组id';
    /**
     * Stored independently of groupPid; nothing in this class keeps level and parent consistent
     * when a group is moved.
     */
    public Integer groupLevel; //'工作组级别';
    public String groupName; //'工作组名称';
    public Integer groupPid; //'组织父级id';
    public Integer logisticsId; //'组织id'
	public Integer getDeleteFlag() {
		return deleteFlag;
	}
	public Integer getGroupCode() {
		return groupCode;
	}
	public String getGroupDesc() {
		return groupDesc;
	}
	public Integer getGroupId() {
		return groupId;
	}
	public Integer getGroupLevel() {
		return groupLevel;
	}
	public String getGroupName() {
		return groupName;
	}
	public Integer getGroupPid() {
		return groupPid;
	}
	public Integer getLogisticsId() {
		return logisticsId;
	}
	public void setDeleteFlag(Integer deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
	public void setGroupCode(Integer groupCode) {
		this.groupCode = groupCode;
	}
	public void setGroupDesc(String groupDesc) {
		this.groupDesc = groupDesc;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public void setGroupLevel(Integer groupLevel) {
		this.groupLevel = groupLevel;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public void setGroupPid(Integer groupPid) {
		this.groupPid = groupPid;
	}
	public void setLogisticsId(Integer logisticsId) {
		this.logisticsId = logisticsId;
	}


}
