/*
 * ModuleRecord subclass that carries one map of string keys to values in the field TmsAppIcon.
 */
package com.pridevex.group.newbean;

import com.pridevex.group.common.enpty.SelfHashMap;

import app.base.ModuleRecord;

public class AdvertisingBean extends ModuleRecord {
    public SelfHashMap<String, Object> TmsAppIcon;


    public SelfHashMap<String, Object> getTmsAppIcon() {
        return TmsAppIcon;
    }

}
