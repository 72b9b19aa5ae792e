// Stand-in for the Google Maps SDK's com.google.android.gms.maps.GoogleMap (not served).
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a MapFragment: keeps map type, camera, markers, the my-location dot and the
 * map-click listener; the fragment's view draws them and turns taps into LatLngs. My-location
 * follows the host's LocationManager ("gps" and "network").
 */
public final class GoogleMap implements Marker.Owner {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final Context context;
    View view;
    int mapType = 1;
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    final List<Marker> markers = new ArrayList<>();
    Location myLocation;
    OnMapClickListener mapClickListener;
    private LocationManager locationManager;
    private boolean myLocationEnabled;

    private final LocationListener myLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            invalidate();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    GoogleMap(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Only the type is kept; the view draws the same plain background for every type, unlike the
     * Maps SDK, which swaps the map tiles.
     */
    public void setMapType(int type) {
        mapType = type;
        invalidate();
    }

    /**
     * Enabling gives only a location dot, with no my-location button such as the Maps SDK shows by
     * default.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (enabled) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.getAllProviders().contains(provider)) continue;
                locationManager.requestLocationUpdates(provider, 1000L, 0f, myLocationListener, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    myLocation = last;
                }
            }
        } else {
            stopMyLocation();
        }
        invalidate();
    }

    void stopMyLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(myLocationListener);
        }
        myLocation = null;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            zoom = Math.max(2f, Math.min(21f, update.zoom));
        }
        invalidate();
    }

    /**
     * Moves at once, with no animation, unlike the Maps SDK, which animates the camera to the new
     * position.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        invalidate();
    }
}
