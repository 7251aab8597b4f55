// Stands in for AMap's location client (com.amap.api.location.AMapLocationClient, location 5.5.0), which asks
// the device's GPS and AMap's location servers, neither of which is here. This client is the device: it
// reports the point of the setting -Ddevice.location=<lat>,<lon> (start.sh and the pom's test argLine set
// it; unset, the first place of the gazetteer, Gazetteer.places()), on the main thread as a fix would come,
// once or every interval as the options say. As AMap's, without a location permission it reports error 12.
// Only the members the app calls.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        AMapLocation location = new AMapLocation("gps");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        } else {
            double[] point = devicePoint();
            location.setLatitude(point[0]);
            location.setLongitude(point[1]);
            location.setTime(System.currentTimeMillis());
        }
        if (!option.isOnceLocation()) {
            handler.postDelayed(fix, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private static double[] devicePoint() {
        String setting = System.getProperty("device.location");
        if (setting == null || setting.trim().isEmpty()) {
            Gazetteer.Place first = Gazetteer.places().get(0);
            return new double[]{first.lat, first.lon};
        }
        String[] parts = setting.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }
}
