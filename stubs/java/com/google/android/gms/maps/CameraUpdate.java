// Stand-in for the Google Maps SDK's com.google.android.gms.maps.CameraUpdate (not served).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * A camera change made by CameraUpdateFactory: a new centre or a new zoom (null / NaN = keep).
 */
public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
