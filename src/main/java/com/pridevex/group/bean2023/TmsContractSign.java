/*
 * Holds a sign id, name and description as public fields behind pass-through getters and setters,
 * so values stay exactly as last written and may be null.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_contract_sign
 *
 **/
public class TmsContractSign extends ModuleRecord {

    /**
     * sign_id
     **/
    public Integer signId;
    /**
     * sign_name
     **/
    public String signName;
    /**
     * sign_desc
     **/
    public String signDesc;

    /**
     * @return sign_id
     */
    public Integer getSignId() {
        // Returns the stored Integer; unboxing it to int throws NullPointerException when it was
        // never set.
        return signId;
    }

    /**
     * @return sign_name
     */
    public String getSignName() {
        return signName;
    }

    /**
     * @return sign_desc
     */
    public String getSignDesc() {
        return signDesc;
    }

    /**
     * @param signId
     */
    public void setSignId(Integer signId) {
        this.signId = signId;
    }

    /**
     * @param signName
     */
    public void setSignName(String signName) {
        // Stores the name as given, null included.
        this.signName = signName;
    }

    /**
     * @param signDesc
     */
    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

}
