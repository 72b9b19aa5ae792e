// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.GeocodeResult (only named by the
// listener interface; forward geocoding is not used).
package com.amap.api.services.geocoder;

/**
 * The answer to a forward geocoding request.
 */
public class GeocodeResult {
}
