/*
 * Holds one user account as public fields with pass-through accessors over ModuleRecord, tied to a
 * role and an organisation only through the roleId and logisticsId numbers.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsLogisticsUser extends ModuleRecord {

    /**
	 *用户
	 */
    public Integer logisticsId;//组织id
    public Integer roleId;//'角色Id'
    public String userAlias;//'用户名称';
    public String userDesc;//用户描述
    public Integer userFlag;//'账户来源';
    public Integer userId;//'用户Id'
    public String userName;
    /**
     * The setter stores whatever string it is given and the getter returns it unchanged, so any
     * encoding of this value is decided by callers.
     */
    public String userPwd;//'登录密码',
    /**
     * Creation time as free text; nothing here parses or fills it in, so it stays null unless a
     * caller sets it.
     */
    public String userTime;//'创建时间',
	public Integer getLogisticsId() {
		return logisticsId;
	}
	public Integer getRoleId() {
		return roleId;
	}
	public String getUserAlias() {
		return userAlias;
	}
	public String getUserDesc() {
		return userDesc;
	}
	public Integer getUserFlag() {
		return userFlag;
	}
	public Integer getUserId() {
		return userId;
	}
	public String getUserName() {
		return userName;
	}
	public String getUserPwd() {
		return userPwd;
	}
	public String getUserTime() {
		return userTime;
	}
	public void setLogisticsId(Integer logisticsId) {
		this.logisticsId = logisticsId;
	}
	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
	public void setUserAlias(String userAlias) {
		this.userAlias = userAlias;
	}
	public void setUserDesc(String userDesc) {
		this.userDesc = userDesc;
	}
	public void setUserFlag(Integer userFlag) {
		this.userFlag = userFlag;
	}
	public void setUserId(Integer userId) {
		this.userId = userId;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
	public void setUserTime(String userTime) {
		this.userTime = userTime;
	}
	
  
}
