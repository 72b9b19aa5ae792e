// Stand-in for the platform's geocoding service behind android.location.Geocoder (the Google
// branch of the address picker names a tapped point through it), installed for every Robolectric
// run by src/test/resources/robolectric.properties.
package com.calvetor.merchant.stub;

import android.location.Address;
import android.location.Geocoder;

import com.amap.api.services.core.PlaceList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Robolectric's own Geocoder answers nothing, so a point is named after the nearest place of the
 * stand-in place list (places.json), as the AMap stand-in names it.
 */
@Implements(Geocoder.class)
public class PlacesGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        PlaceList.Place place = PlaceList.nearest(latitude, longitude);
        if (place == null) {
            return Collections.emptyList();
        }
        Address address = new Address(Locale.getDefault());
        address.setFeatureName(place.name);
        address.setAddressLine(0, place.describe());
        address.setLatitude(place.lat);
        address.setLongitude(place.lng);
        return Collections.singletonList(address);
    }
}
