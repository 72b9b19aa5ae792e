// Stand-in for the AMap SDK's com.amap.api.maps.model.CameraPosition.
package com.amap.api.maps.model;

/**
 * Where the camera looks: centre point and zoom level.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
