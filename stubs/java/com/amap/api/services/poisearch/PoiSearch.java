// Stand-in for the AMap search SDK's com.amap.api.services.poisearch.PoiSearch (the real one asks a
// remote service with a key); answers from the stand-in place list (stubs/data/places.json).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * POI search: the places whose name contains the keyword (any, when the keyword is empty), within
 * the bound's radius ordered by distance from its centre when a bound is set, paged by the query.
 * The result comes on the main thread with code 1000.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum;

        /**
         * The type and city arguments are stored but search() never reads them, so unlike the AMap
         * SDK, which narrows results by category and city, this stub filters by keyword and bound
         * only.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        // The search runs at once on the calling thread and only the callback is posted to the
        // main looper, whereas the SDK queries its service off the calling thread.
        final PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, 1000);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        final SearchBound b = bound;
        String keyword = query.keyword == null ? "" : query.keyword.trim().toLowerCase(Locale.ROOT);
        List<PlaceList.Place> found = new ArrayList<>();
        for (PlaceList.Place place : PlaceList.all()) {
            if (!TextUtils.isEmpty(keyword) && !place.name.toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (b != null && place.distanceTo(b.center.getLatitude(), b.center.getLongitude()) > b.radiusInMeters) continue;
            found.add(place);
        }
        if (b != null) {
            Collections.sort(found, new Comparator<PlaceList.Place>() {
                @Override
                public int compare(PlaceList.Place p1, PlaceList.Place p2) {
                    return Double.compare(p1.distanceTo(b.center.getLatitude(), b.center.getLongitude()),
                            p2.distanceTo(b.center.getLatitude(), b.center.getLongitude()));
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        int from = Math.max(0, query.pageNum) * Math.max(1, query.pageSize);
        for (int i = from; i < found.size() && page.size() < query.pageSize; i++) {
            PlaceList.Place place = found.get(i);
            page.add(new PoiItem("poi" + PlaceList.all().indexOf(place), new LatLonPoint(place.lat, place.lng),
                    place.name, place.address));
        }
        return page;
    }
}
