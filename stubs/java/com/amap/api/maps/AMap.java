// Stand-in for the AMap SDK's com.amap.api.maps.AMap (the real one needs a native GL renderer).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a MapView: keeps camera, markers, my-location and listeners. Camera
 * callbacks come on the main thread after each move (onCameraChange, then onCameraChangeFinish);
 * turning my-location on activates the LocationSource at once.
 */
public final class AMap implements Marker.Owner {

    public static final int LOCATION_TYPE_LOCATE = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();

    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    final List<Marker> markers = new ArrayList<>();
    Location myLocation;
    MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean centredOnLocation;
    private int myLocationType = LOCATION_TYPE_LOCATE;

    OnMapClickListener mapClickListener;
    OnMarkerClickListener markerClickListener;
    OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;

    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!myLocationEnabled || location == null) return;
            myLocation = location;
            // Only type 1 moves the camera, and just once per enabling; other types never move it,
            // unlike the real follow and rotate modes.
            if (myLocationType == LOCATION_TYPE_LOCATE && !centredOnLocation) {
                centredOnLocation = true;
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
            mapView.invalidate();
        }
    };

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        // The style is only stored: MapView draws my-location as a fixed blue dot, without the
        // real SDK's icon and accuracy circle.
        myLocationStyle = style;
        mapView.invalidate();
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (locationSource != null && myLocationEnabled) {
            locationSource.activate(myLocationListener);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) return;
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                centredOnLocation = false;
                locationSource.activate(myLocationListener);
            } else {
                locationSource.deactivate();
            }
        }
        if (!enabled) {
            myLocation = null;
        }
        mapView.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
        mapView.invalidate();
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                    cameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        // Draggable and perspective options are not applied here; nothing lets a marker be
        // dragged, unlike the real SDK.
        Marker marker = new Marker(this, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    @Override
    public void onMarkerChanged(Marker marker) {
        mapView.invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        mapView.invalidate();
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        myLocationEnabled = false;
        markers.clear();
    }
}
