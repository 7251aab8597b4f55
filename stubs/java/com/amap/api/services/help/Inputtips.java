// Stands in for AMap's input tips (com.amap.api.services.help.Inputtips, search 7.9.0), which ask AMap's
// servers, not reachable here. The tips for a keyword are the gazetteer's places that match it (Gazetteer,
// in stubs/server/seed.json): name, district (province, city, district), address (the township), adcode and
// point. The answer comes on the main thread, code 1000 as AMap's. Only the members the app calls.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Gazetteer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public final class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        // Only the keyword is read here, and every match is a tip; AMap's tips also weigh the
        // query's city.
        for (Gazetteer.Place place : Gazetteer.matching(query.getKeyword())) {
            Tip tip = new Tip();
            tip.setName(place.name);
            tip.setDistrict(place.region());
            tip.setAddress(place.township);
            tip.setAdcode(place.adcode);
            tip.setPostion(new LatLonPoint(place.lat, place.lon));
            tips.add(tip);
        }
        InputtipsListener to = listener;
        handler.post(() -> {
            if (to != null) {
                to.onGetInputtips(tips, 1000);
            }
        });
    }
}
