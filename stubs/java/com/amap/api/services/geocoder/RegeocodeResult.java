// Stand-in for the AMap search SDK's com.amap.api.services.geocoder.RegeocodeResult.
package com.amap.api.services.geocoder;

/**
 * The answer to a RegeocodeQuery.
 */
public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
