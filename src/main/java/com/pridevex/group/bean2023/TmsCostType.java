/*
 * Holds a cost type's id, name and delete flag as public fields with getters that return them and
 * setters that overwrite them unchanged.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_cost_type
 *
 **/
public class TmsCostType extends ModuleRecord {

    /**
     * type_id
     **/
    public Integer typeId;
    /**
     * type_name
     **/
    public String typeName;
    /**
     * delete_flag
     **/
    public Integer deleteFlag;

    /**
     * @return type_id
     */
    public Integer getTypeId() {
        // Returns the boxed id; compare two ids with equals, since == on Integer objects compares
        // references.
        return typeId;
    }

    /**
     * @return type_name
     */
    public String getTypeName() {
        return typeName;
    }

    /**
     * @return delete_flag
     */
    public Integer getDeleteFlag() {
        return deleteFlag;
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
     * @param deleteFlag
     */
    public void setDeleteFlag(Integer deleteFlag) {
        // Stores the flag as given, null included.
        this.deleteFlag = deleteFlag;
    }

}
