/*
 * Represents an order type as an id, a name and a description on a ModuleRecord subclass; the
 * fields are public and null by default, and each getter returns its field exactly as the setter
 * or a direct write left it.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderType extends ModuleRecord {
    public String orderTypeDesc;
    public Integer orderTypeId;
    public String orderTypeName;

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public Integer getOrderTypeId() {
        return orderTypeId;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public void setOrderTypeId(Integer orderTypeId) {
        this.orderTypeId = orderTypeId;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

}
