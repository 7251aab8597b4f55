/*
 * Holds a type id, name and description as public fields with pass-through getters and setters;
 * the fields and accessors match TmsContractPay one for one, and none of them checks or converts a
 * value.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_contract_invoice
 *
 **/
public class TmsContractInvoice extends ModuleRecord {

    /**
     * type_id
     **/
    public Integer typeId;
    /**
     * type_name
     **/
    public String typeName;
    /**
     * type_desc
     **/
    public String typeDesc;

    /**
     * @return type_id
     */
    public Integer getTypeId() {
        // Returns the boxed id, which is null until set; compare two ids with equals, not ==.
        return typeId;
    }

    /**
     * @return type_name
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * @return type_desc
     */
    public String getTypeDesc() {
        return typeDesc;
    }

    /**
     * @param typeId
     */
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    /**
     * @param typeName
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * @param typeDesc
     */
    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

}
