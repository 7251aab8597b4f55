/*
 * Holds one consignor user as a mutable ModuleRecord subclass, linking the user to an organization
 * id and a role id alongside name, alias, description, status flag, password string and a userTime
 * string. Getters and setters only read or write the public fields, with no validation.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsConsignorUser extends ModuleRecord {
    public Integer groupId; //机构ID

    public Integer roleId; //角色ID

    public String userAlias; //用户别称

    public String userDesc; //用户描述

    /**
     * userFlag is a boxed Integer code with no range check, and it is null until set.
     */
    public Integer userFlag; //用户状态

    public Integer userId; //用户ID

    public String userName; //用户姓名

    /**
     * userPwd is stored and returned exactly as passed in.
     */
    public String userPwd; //用户密码

    /**
     * userTime is a plain string with no format check.
     */
    public String userTime;


    public Integer getGroupId() {
        return groupId;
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

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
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
