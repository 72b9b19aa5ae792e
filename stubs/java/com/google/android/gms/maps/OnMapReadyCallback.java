// Stand-in for the Google Maps SDK's com.google.android.gms.maps.OnMapReadyCallback (not served).
package com.google.android.gms.maps;

/**
 * Gets the GoogleMap once it is ready (main thread).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
