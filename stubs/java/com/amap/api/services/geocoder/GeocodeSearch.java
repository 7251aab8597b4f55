// Stands in for AMap's geocoder (com.amap.api.services.geocoder.GeocodeSearch, search 7.9.0), which asks
// AMap's servers, not reachable here. Reverse geocoding answers from the gazetteer (Gazetteer, in
// stubs/server/seed.json): the nearest place within the query's radius, as an address of province, city,
// district, township, neighbourhood (the place's name) and adcode; with none that near, an empty address.
// The answer comes on the main thread, code 1000 as AMap's. Only the members the app calls.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;

public final class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeAddress address = new RegeocodeAddress();
        Gazetteer.Place place = Gazetteer.nearest(query.getPoint(), query.getRadius());
        if (place != null) {
            address.setFormatAddress(place.formatAddress());
            address.setProvince(place.province);
            address.setCity(place.city);
            address.setDistrict(place.district);
            address.setTownship(place.township);
            address.setNeighborhood(place.name);
            address.setAdCode(place.adcode);
        }
        // The gazetteer is searched at once on the calling thread, where AMap makes the request in
        // the background; only the answer is posted, to the listener set before this call.
        OnGeocodeSearchListener to = listener;
        handler.post(() -> {
            if (to != null) {
                to.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
            }
        });
    }
}
