// Stand-in for the AMap SDK's com.amap.api.maps.LocationSource.
package com.amap.api.maps;

import android.location.Location;

/**
 * Supplies the map's my-location layer: the map calls activate when my-location is turned on and
 * then draws every location handed to the listener.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
