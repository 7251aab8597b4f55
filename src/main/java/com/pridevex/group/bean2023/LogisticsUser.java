/*
 * Holds one employee account of a logistics company, together with the related company, group and
 * role objects. The fields are public and have plain accessors, except that the token accessors
 * turn null into an empty string.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * 物流企业员工信息
 */
public class LogisticsUser extends ModuleRecord implements Serializable {
    public String alias;
    public String desc;
    public Integer flag;
    /**
     * The nested objects are held by reference and are independent of the matching id fields, so
     * setting logisticsId or roleId does not change logistics or role, and setting an object does
     * not change an id.
     */
    public LogisticsGroup group;
    public Integer id;
    public Logistics logistics;
    public Integer logisticsId;
    /**
     * logisticsRole and role are two separate fields of the same type; each has its own getter and
     * setter, and neither copies into the other.
     */
    public LogisticsRole logisticsRole;
    public String name;
    public String pwd;
    public LogisticsRole role;
    public Integer roleId;
    public String time;
    public String token;

    public String getAlias() {
        return alias;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getFlag() {
        return flag;
    }

    public LogisticsGroup getGroup() {
        return group;
    }

    public Integer getId() {
        return id;
    }

    public Logistics getLogistics() {
        return logistics;
    }

    public Integer getLogisticsId() {
        return logisticsId;
    }

    public LogisticsRole getLogisticsRole() {
        return logisticsRole;
    }

    public String getName() {
        return name;
    }

    public String getPwd() {
        return pwd;
    }

    public LogisticsRole getRole() {
        return role;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getTime() {
        return time;
    }

    /**
     * Returns an empty string instead of null, so callers can call String methods on the result;
     * this also masks a null written directly to the public field.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setGroup(LogisticsGroup group) {
        this.group = group;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogistics(Logistics logistics) {
        this.logistics = logistics;
    }

    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLogisticsRole(LogisticsRole logisticsRole) {
        this.logisticsRole = logisticsRole;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRole(LogisticsRole role) {
        this.role = role;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToken(String token) {
        // Turns null into an empty string on write, so after any setToken call the field itself is
        // non-null. Before the first call it is still null, which the getter also hides.
        this.token = token == null ? "" : token;
    }
}
