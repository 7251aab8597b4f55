/*
 * Holds one consignor role as a mutable ModuleRecord subclass with an id, a name and a
 * description; each field is public, its getter or setter only reads or writes it, and roleId is
 * null until set.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsConsignorRole extends ModuleRecord {
    public String roleDesc; //角色描述

    public Integer roleId; //角色ID

    public String roleName; //角色名称


    public String getRoleDesc() {
        return roleDesc;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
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
