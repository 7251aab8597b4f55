// Stands in for AMap's location listener (com.amap.api.location.AMapLocationListener, location 5.5.0), whose
// jar is not used: the stand-in AMapLocationClient calls it with each fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
