// Stand-in for the Google Maps SDK's com.google.android.gms.maps.model.Marker (not served).
package com.google.android.gms.maps.model;

/**
 * A marker on the map. The map that made it is told when it is removed.
 */
public final class Marker {

    /** Told by the marker when it is removed; the map implements it. */
    public interface Owner {
        void onMarkerRemoved(Marker marker);
    }

    private final Owner owner;
    private final LatLng position;
    private final String title;
    private final String snippet;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void remove() {
        owner.onMarkerRemoved(this);
    }
}
