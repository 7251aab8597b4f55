/*
 * Stores one role of an organisation as four public fields with plain getters and setters over
 * ModuleRecord.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsLogisticsRole extends ModuleRecord{
	/**
	 * 角色
	 */
	
    public Integer logisticsId;//组织id
    public String roleDesc;//角色描述
    public Integer roleId;//'Id'
    public String roleName;//'角色名称'
	public Integer getLogisticsId() {
		return logisticsId;
	}
	public String getRoleDesc() {
		return roleDesc;
	}
	public Integer getRoleId() {
		return roleId;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setLogisticsId(Integer logisticsId) {
		this.logisticsId = logisticsId;
	}
	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}
	public void setRoleId(Integer roleId) {
		this.roleId = roleId;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	

}
