// The place search stand-in's own (AMap has no such class): the gazetteer that stands in for AMap's place
// servers, read from the backend stand-in's data (stubs/server/seed.json, "places"; the folder is the
// backend's setting -Dbackend.dir, default stubs/server). Each place has its name, province, city, district,
// township, adcode and point; the stand-in GeocodeSearch answers a point with the nearest place, Inputtips a
// keyword with the places that match it, and AMapLocationClient's default point is the first place.
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Gazetteer {
    public static final class Place {
        public String name;
        public String province;
        public String city;
        public String district;
        public String township;
        public String adcode;
        public double lat;
        public double lon;

        /** As AMap writes it: province, city (left out when the city is its own province) and district. */
        public String region() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        public String formatAddress() {
            return region() + township + name;
        }
    }

    private static List<Place> places;

    public static synchronized List<Place> places() {
        if (places == null) {
            Path seed = Paths.get(System.getProperty("backend.dir", "stubs/server"), "seed.json");
            try {
                String json = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
                places = Collections.unmodifiableList(Arrays.asList(new Gson().fromJson(
                        JsonParser.parseString(json).getAsJsonObject().get("places"), Place[].class)));
            } catch (IOException e) {
                throw new IllegalStateException("the gazetteer " + seed.toAbsolutePath() + " cannot be read", e);
            }
        }
        return places;
    }

    /** The place nearest to the point, if it is within the radius (metres), else null. */
    public static Place nearest(LatLonPoint point, float radius) {
        LatLng from = new LatLng(point.getLatitude(), point.getLongitude());
        Place nearest = null;
        float best = radius;
        for (Place place : places()) {
            float distance = AMapUtils.calculateLineDistance(from, new LatLng(place.lat, place.lon));
            if (distance <= best) {
                nearest = place;
                best = distance;
            }
        }
        return nearest;
    }

    /** The places whose name, or province, city, district or township, holds the keyword. */
    public static List<Place> matching(String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place place : places()) {
            if ((place.name + place.province + place.city + place.district + place.township).contains(keyword)) {
                found.add(place);
            }
        }
        return found;
    }
}
