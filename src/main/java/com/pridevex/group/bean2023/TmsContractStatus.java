/*
 * Holds a status id, name, description and delete flag as public fields; every getter returns its
 * field and every setter overwrites it, with no check on any value.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_contract_status
 *
 **/
public class TmsContractStatus extends ModuleRecord {

    /**
     * cstatus_id
     **/
    public Integer cstatusId;
    /**
     * cstatus_name
     **/
    public String cstatusName;
    /**
     * Like the other fields it starts null; only setCstatusDesc or a direct write fills it.
     */
    public String cstatusDesc;
    /**
     * delete_flag
     **/
    public Integer deleteFlag;

    /**
     * @return cstatus_id
     */
    public Integer getCstatusId() {
        return cstatusId;
    }

    /**
     * @return cstatus_name
     */
    public String getCstatusName() {
        return cstatusName;
    }

    /**
     * Returns the description exactly as stored, null included.
     */
    public String getCstatusDesc() {
        return cstatusDesc;
    }

    /**
     * @return delete_flag
     */
    public Integer getDeleteFlag() {
        // The flag is an Integer with no values defined here, so a null flag differs from any
        // number.
        return deleteFlag;
    }

    /**
     * @param cstatusId
     */
    public void setCstatusId(Integer cstatusId) {
        this.cstatusId = cstatusId;
    }

    /**
     * @param cstatusName
     */
    public void setCstatusName(String cstatusName) {
        this.cstatusName = cstatusName;
    }

    /**
     * @param cstatusDesc
     */
    public void setCstatusDesc(String cstatusDesc) {
        this.cstatusDesc = cstatusDesc;
    }

    /**
     * @param deleteFlag
     */
    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

}
