/*
 * Holds one type entry as a mutable ModuleRecord subclass with an id, a name and a description,
 * all public and each read or written only by its own getter and setter; typeId is null until set.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsContractCarrier extends ModuleRecord {
    public String typeDesc; //类型描述

    public Integer typeId; //类型ID

    public String typeName; //类型名称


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
