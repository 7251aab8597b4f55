/*
 * Holds a scheme id and name as two public fields, each read and overwritten by a plain getter and
 * setter with no checks.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_contract_scheme
 *
 **/
public class TmsContractScheme extends ModuleRecord {

    /**
     * scheme_id
     **/
    public Integer schemeId;
    /**
     * scheme_name
     **/
    public String schemeName;

    /**
     * @return scheme_id
     */
    public Integer getSchemeId() {
        // Returns the boxed id, which may be null and should be compared with equals rather than
        // ==.
        return schemeId;
    }

    /**
     * @return scheme_name
     */
    public String getSchemeName() {
        return schemeName;
    }

    /**
     * @param schemeId
     */
    public void setSchemeId(Integer schemeId) {
        this.schemeId = schemeId;
    }

    /**
     * @param schemeName
     */
    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

}
