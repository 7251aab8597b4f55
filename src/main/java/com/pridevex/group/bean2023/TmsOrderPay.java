/*
 * Stores a pay type as an id, a name and a description on a ModuleRecord subclass; its fields and
 * accessors match TmsOrderSign one for one, and unset values read back as null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderPay extends ModuleRecord {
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
