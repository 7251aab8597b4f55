/*
 * Holds one enumeration entry as an Integer type id with a name and a description; the fields are
 * public, and the accessors only read or assign them, with no checks for null or duplicate ids.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * 枚举bean
 */
public class DimBoolean extends ModuleRecord {

    public String typeDesc;
    public Integer typeId;
    public String typeName;

    public String getTypeDesc() {
        return typeDesc;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
