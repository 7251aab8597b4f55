/*
 * Holds a material id, name and description as public fields with plain getters and setters;
 * values pass through unchanged, so a setter call and a direct field write have the same effect.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

/**
 * tms_contract_material
 *
 **/
public class TmsContractMaterial extends ModuleRecord {

    /**
     * material_id
     **/
    public Integer materialId;
    /**
     * material_name
     **/
    public String materialName;
    /**
     * material_desc
     **/
    public String materialDesc;

    /**
     * @return material_id
     */
    public Integer getMaterialId() {
        // Returns the boxed id, null until set; compare two ids with equals, not ==.
        return materialId;
    }

    /**
     * @return material_name
     */
    public String getMaterialName() {
        return materialName;
    }

    /**
     * @return material_desc
     */
    public String getMaterialDesc() {
        return materialDesc;
    }

    /**
     * @param materialId
     */
    public void setMaterialId(Integer materialId) {
        this.materialId = materialId;
    }

    /**
     * @param materialName
     */
    public void setMaterialName(String materialName) {
        // Stores the name as given, null included, with no trimming.
        this.materialName = materialName;
    }

    /**
     * @param materialDesc
     */
    public void setMaterialDesc(String materialDesc) {
        this.materialDesc = materialDesc;
    }

}
