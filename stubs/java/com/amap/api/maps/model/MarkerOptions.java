// Stand-in for the AMap SDK's com.amap.api.maps.model.MarkerOptions.
package com.amap.api.maps.model;

/**
 * Settings for a marker made by AMap.addMarker.
 */
public final class MarkerOptions {

    LatLng position;
    boolean draggable;
    boolean perspective;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }
}
