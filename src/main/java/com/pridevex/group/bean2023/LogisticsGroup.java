/*
 * Holds one department of a logistics company as eight Integer fields, with value-based equality.
 * equals, hashCode and toString all read the fields through their getters in the same order, so
 * overriding a getter in a subclass changes all three together. Two instances are equal when every
 * one of the eight fields matches, with null matching only null. State inherited from ModuleRecord
 * is never compared or hashed, because equals and hashCode do not call the superclass versions.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * 物流企业部门信息
 */
public class LogisticsGroup extends ModuleRecord implements Serializable {

    public Integer id;
    public Integer logisticsId;
    public Integer pid;
    public Integer name;
    public Integer level;
    public Integer code;
    public Integer desc;
    public Integer flag;

    @Override
    public boolean equals(Object o) {
        // Shortcut for identity: the same instance is equal without any field being read.
        if (o == this) return true;
        if (!(o instanceof LogisticsGroup)) return false;
        LogisticsGroup other = (LogisticsGroup) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // to require its own type refuses equality with a plain LogisticsGroup from either side,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$id = this.getId(), other$id = other.getId();
        // A null-safe comparison for each field: it fails if exactly one side is null, or if both
        // are non-null and differ. The first mismatch returns false without checking the fields
        // after it.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$logisticsId = this.getLogisticsId(), other$logisticsId = other.getLogisticsId();
        if (this$logisticsId == null ? other$logisticsId != null : !this$logisticsId.equals(other$logisticsId))
            return false;
        Object this$pid = this.getPid(), other$pid = other.getPid();
        if (this$pid == null ? other$pid != null : !this$pid.equals(other$pid)) return false;
        Object this$name = this.getName(), other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$level = this.getLevel(), other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        Object this$code = this.getCode(), other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        Object this$desc = this.getDesc(), other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        Object this$flag = this.getFlag(), other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) return false;
        return true;
    }

    /**
     * Called by equals on the other object; a subclass can override it to accept only its own
     * type.
     */
    public boolean canEqual(Object other) {
        return other instanceof LogisticsGroup;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using multiplier 59 and 43 for a null
        // field. For example, id 5 with all other fields null gives 1*59+5 = 64, then 64*59+43 =
        // 3819 after logisticsId, and so on. The int arithmetic wraps on overflow without error,
        // and equal objects always hash alike because the same fields feed both methods.
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $logisticsId = this.getLogisticsId();
        result = result * PRIME + ($logisticsId == null ? 43 : $logisticsId.hashCode());
        Object $pid = this.getPid();
        result = result * PRIME + ($pid == null ? 43 : $pid.hashCode());
        Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        Object $flag = this.getFlag();
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field through its getter, so a null field appears as the word null.
        return "LogisticsGroup(id=" + this.getId() + ", logisticsId=" + this.getLogisticsId() + ", pid=" + this.getPid() + ", name=" + this.getName() + ", level=" + this.getLevel() + ", code=" + this.getCode() + ", desc=" + this.getDesc() + ", flag=" + this.getFlag() + ")";
    }

    public Integer getCode() {
        return code;
    }

    public Integer getDesc() {
        return desc;
    }

    public Integer getFlag() {
        return flag;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getLogisticsId() {
        return logisticsId;
    }

    public Integer getName() {
        return name;
    }

    public Integer getPid() {
        return pid;
    }

    /**
     * Each setter changes a field used by equals and hashCode, so changing one while the object
     * sits in a HashSet, or serves as a HashMap key, leaves it in its old hash bucket, and lookups
     * can then miss it.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public void setDesc(Integer desc) {
        this.desc = desc;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLogisticsId(Integer logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setName(Integer name) {
        this.name = name;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }
}
