// Stand-in for the AMap SDK's com.amap.api.maps.UiSettings.
package com.amap.api.maps;

/**
 * Which map controls are shown. The stand-in map draws no controls, so these are only kept.
 */
public final class UiSettings {

    boolean myLocationButtonEnabled;
    boolean zoomControlsEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
