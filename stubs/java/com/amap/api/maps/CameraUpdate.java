// Stand-in for the AMap SDK's com.amap.api.maps.CameraUpdate.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * A camera change made by CameraUpdateFactory: a new centre, a new zoom, or both (null / NaN = keep).
 */
public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition from) {
        LatLng newTarget = target != null ? target : from.target;
        float newZoom = Float.isNaN(zoom) ? from.zoom : Math.max(3f, Math.min(20f, zoom));
        return new CameraPosition(newTarget, newZoom);
    }
}
