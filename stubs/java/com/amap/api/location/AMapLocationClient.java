// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (the real one needs
// its own location service and a key). Reports the host's location (android.location.LocationManager).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

/**
 * Locates through the host's LocationManager ("gps" and "network" providers): a fix is reported
 * at once when the host has one, again whenever the host's location changes, and every interval
 * (unless once-location). With the address option, the fix is named after the nearest place of
 * the stand-in place list, in getAddress() and in the extras under "desc". Without any host
 * location, the fix has error code 13; without location permission, 12. Callbacks on the main
 * thread.
 */
public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private LocationManager locationManager;
    private boolean started;
    private boolean permissionDenied;
    private Location latest;

    private final LocationListener hostListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                latest = location;
                // Each host change is delivered at once, on top of the interval ticks, so fixes
                // can arrive more often than the interval; the real SDK reports at the set
                // interval.
                deliver();
            }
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

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && !option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        if (started) return;
        started = true;
        permissionDenied = false;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            try {
                for (String provider : PROVIDERS) {
                    if (!locationManager.getAllProviders().contains(provider)) continue;
                    locationManager.requestLocationUpdates(provider, option.interval, 0f, hostListener, Looper.getMainLooper());
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (latest == null || last.getTime() >= latest.getTime())) {
                        latest = last;
                    }
                }
            } catch (SecurityException e) {
                permissionDenied = true;
            }
        }
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(tick);
        if (locationManager != null) {
            locationManager.removeUpdates(hostListener);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started || listener == null) return;
        AMapLocation fix = buildFix();
        listener.onLocationChanged(fix);
        if (option.onceLocation && fix.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            stopLocation();
        }
    }

    private AMapLocation buildFix() {
        if (permissionDenied || latest == null) {
            AMapLocation failed = new AMapLocation("lbs");
            failed.errorCode = permissionDenied ? AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION
                    : AMapLocation.ERROR_CODE_FAILURE_LOCATION;
            failed.errorInfo = permissionDenied ? "missing location permission" : "no location available";
            return failed;
        }
        AMapLocation fix = new AMapLocation(latest);
        // Every fix that is not from the gps provider is typed as WiFi, whereas the real SDK tells
        // network sources such as cell and WiFi apart.
        fix.locationType = LocationManager.GPS_PROVIDER.equals(latest.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI;
        Bundle extras = latest.getExtras() != null ? new Bundle(latest.getExtras()) : new Bundle();
        if (option.needAddress) {
            // The address is the nearest entry of the place list, however far away, not a reverse
            // geocode as in the real SDK.
            PlaceList.Place place = PlaceList.nearest(latest.getLatitude(), latest.getLongitude());
            if (place != null) {
                fix.address = place.describe();
                extras.putString("desc", place.describe());
            }
        }
        fix.setExtras(extras);
        return fix;
    }
}
