// Stand-in for the AMap search SDK's com.amap.api.services.core.PoiItem.
package com.amap.api.services.core;

/**
 * A place found by the POI search: id, point, title (the place's name) and snippet (its address).
 */
public class PoiItem {

    private final String id;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
