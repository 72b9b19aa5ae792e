/*
 * Adds map markers and turns a LatLng into one line of address text. reverseGeocode queues the
 * lookup on a single daemon worker, formats the first Address found with formatAddress, and posts
 * the text to a main-looper Handler. Exceptions and empty results stop on the worker, so the
 * callback runs only with non-empty text and always on the main thread.
 */
package com.calvetor.merchant.utils;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calvetor.merchant.MerchantApplication;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Google-map helpers of the address picker: a marker at the chosen point, and the point's address
 * through android.location.Geocoder (worked off the main thread, answered on it). When the geocoder
 * knows no address, no answer comes.
 */
public class AddressPicker {

    /** One worker, so answers come back in the order the points were asked. */
    private static final ExecutorService GEOCODER_THREAD = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            // The thread is a daemon, so an idle worker never keeps the JVM from exiting; the name
            // identifies it in thread dumps.
            Thread thread = new Thread(r, "AddressPicker");
            thread.setDaemon(true);
            return thread;
        }
    });

    public interface AddressCallback {
        void onAddressSelected(String address);
    }

    /**
     * icon is a drawable resource for the marker, or -1 for the default marker.
     */
    public static Marker addMarker(GoogleMap map, LatLng latLng, int icon, String title, String snippet) {
        MarkerOptions options = new MarkerOptions().position(latLng).title(title).snippet(snippet);
        // -1 is the only value that means the default marker. Any other value, including 0, is
        // passed to fromResource as a resource id.
        if (icon != -1) {
            options.icon(BitmapDescriptorFactory.fromResource(icon));
        }
        return map.addMarker(options);
    }

    public static void reverseGeocode(final LatLng latLng, final AddressCallback callback) {
        // Created on the calling thread but bound to the main looper, so posting works even when
        // reverseGeocode is called from a background thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        GEOCODER_THREAD.execute(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    // A new Geocoder is built on each call with the current default locale, so a
                    // locale change applies from the next lookup.
                    Geocoder geocoder = new Geocoder(MerchantApplication.getInstance(), Locale.getDefault());
                    // Blocking I/O, which is why it runs on the worker. maxResults 1 asks only for
                    // the best match.
                    List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        text = formatAddress(addresses.get(0));
                    }
                } catch (Exception e) {
                    LogUtils.logError("AddressPicker", "geocoder: " + e.getMessage());
                }
                // Empty text means no result or nothing formattable; no post is made, and the
                // caller gets no signal.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                final String address = text;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAddressSelected(address);
                    }
                });
            }
        });
    }

    private static String formatAddress(Address address) {
        StringBuilder sb = new StringBuilder();
        // getMaxAddressLineIndex is inclusive and is -1 when there are no lines, so the loop then
        // does not run at all.
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            String line = address.getAddressLine(i);
            if (TextUtils.isEmpty(line)) continue;
            if (sb.length() > 0) sb.append(", ");
            sb.append(line);
        }
        // Fallback used only when no address line had text. Parts run from feature to country,
        // skipping empty ones and any already contained in the text built so far. For example,
        // feature "Main St", thoroughfare "Main St" and locality "Springfield" give "Main St,
        // Springfield".
        if (sb.length() == 0) {
            String[] parts = {address.getFeatureName(), address.getThoroughfare(), address.getLocality(),
                    address.getAdminArea(), address.getCountryName()};
            for (String part : parts) {
                if (TextUtils.isEmpty(part) || sb.indexOf(part) >= 0) continue;
                if (sb.length() > 0) sb.append(", ");
                sb.append(part);
            }
        }
        // Can be empty; reverseGeocode drops it before posting.
        return sb.toString();
    }
}
