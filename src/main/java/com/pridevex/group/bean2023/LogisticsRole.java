/*
 * Holds one role of a logistics company: an Integer role id with a name and a description, tied to
 * a company by logisticsId. Each field is public, with a getter and setter that only read or
 * assign it, and no check for null or duplicate ids.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * 物流企角色
 */
public class LogisticsRole extends ModuleRecord implements Serializable {

    public Integer logisticsId;
    public String roleDesc;
    public Integer roleId;
    public String roleName;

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
