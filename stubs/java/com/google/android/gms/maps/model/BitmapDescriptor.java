// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.BitmapDescriptor (not served).
package com.google.android.gms.maps.model;

/**
 * A marker icon: the drawable resource it was made from.
 */
public final class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
