// Stand-in for the AMap SDK's com.amap.api.maps.model.Marker.
package com.amap.api.maps.model;

/**
 * A marker on the map. The map that made it is told when it changes or is removed.
 */
public final class Marker {

    /** Told by the marker when it changes; the map implements it. */
    public interface Owner {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private BitmapDescriptor icon;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        owner.onMarkerChanged(this);
    }


    public void remove() {
        owner.onMarkerRemoved(this);
    }
}
