/*
 * Carries a transport entry as an id, a name and a description on a ModuleRecord subclass; the
 * accessors add no defaults or checks, so getTransportName() returns null until setTransportName
 * is called.
 */
package com.pridevex.group.bean2023;

import app.base.ModuleRecord;

public class TmsOrderTransport extends ModuleRecord {

    public String transportDesc;
    public Integer transportId;
    public String transportName;

    public String getTransportDesc() {
        return transportDesc;
    }

    public Integer getTransportId() {
        return transportId;
    }

    public String getTransportName() {
        return transportName;
    }

    public void setTransportDesc(String transportDesc) {
        this.transportDesc = transportDesc;
    }

    public void setTransportId(Integer transportId) {
        this.transportId = transportId;
    }

    public void setTransportName(String transportName) {
        this.transportName = transportName;
    }
}
