/*
 * Extends ModuleRecord and adds one RouteBean in the public Route field.
 */
package com.pridevex.group.newbean;

import app.base.ModuleRecord;

public class RouteListBean extends ModuleRecord {

    public RouteBean Route;

    public RouteBean getRoute() {
        return Route;
    }
}
