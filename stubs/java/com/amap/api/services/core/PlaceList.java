// Part of the stand-in for the AMap SDK (com.amap.api.*): the one small place list that the
// stand-in search (geocode, POI-around, input tips) and the location client's address compute
// from, read from places.json on the class path (stubs/data). No counterpart in the real SDK.
package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The places of places.json: a JSON array of {"name", "address", "lat", "lng"}.
 */
public final class PlaceList {

    public static final class Place {
        public final String name;
        public final String address;
        public final double lat;
        public final double lng;

        Place(String name, String address, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
        }

        /** How an address search names the place: "name, address". */
        public String describe() {
            return name + ", " + address;
        }

        public double distanceTo(double latitude, double longitude) {
            return PlaceList.distance(lat, lng, latitude, longitude);
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        try (InputStream in = PlaceList.class.getClassLoader().getResourceAsStream("places.json")) {
            if (in == null) {
                return list;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new Place(o.getString("name"), o.optString("address", ""),
                        o.getDouble("lat"), o.getDouble("lng")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("places.json unreadable", e);
        }
        return list;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The place nearest to the point, or null when the list is empty. */
    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : all()) {
            double d = place.distanceTo(latitude, longitude);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }
}
