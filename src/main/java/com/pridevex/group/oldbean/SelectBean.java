package com.pridevex.group.oldbean;

/**
 * One vehicle type row of the asset cartype.json, parsed with Gson by CarManageActivity and handed
 * to CarManageAdapter; no field of it is read yet.
 */
public class SelectBean {
}
