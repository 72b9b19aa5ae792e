// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener.
package com.amap.api.location;

/**
 * Receives the fixes of an AMapLocationClient on the main thread.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
