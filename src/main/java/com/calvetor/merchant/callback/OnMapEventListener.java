/*
 * One callback that groups AMap location updates, the start and end of camera moves, marker clicks
 * that return a boolean, and map load.
 */
package com.calvetor.merchant.callback;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

public interface OnMapEventListener {

    void onLocationChanged(AMapLocation aMapLocation);

    void onCameraChangeStart(CameraPosition cameraPosition);

    void onCameraChangeFinish(CameraPosition cameraPosition);

    boolean onMarkerClick(Marker marker);

    void onMapLoaded();
}
