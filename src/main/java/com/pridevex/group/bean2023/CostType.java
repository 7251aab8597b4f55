/*
 * Holds one cost category as a record of an Integer type id, its name and a delete flag, each
 * public and exposed through getters and setters that only read or assign the field.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

import java.io.Serializable;

/**
 * 费用类别
 */
public class CostType extends ModuleRecord implements Serializable {

    public Integer deleteFlag;
    public Integer typeId;
    public String typeName;

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
