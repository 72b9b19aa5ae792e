/*
 * Map tap handler that disables the confirm button and then makes the tapped point the selection
 * through setSelectedLocation, which replaces any earlier point.
 */
package com.calvetor.merchant.activity.google;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

class SelectAddressMapClickListener implements GoogleMap.OnMapClickListener {
    final SelectAddressGoogleActivity activity;

    SelectAddressMapClickListener(SelectAddressGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        this.activity.btnConfirm.setEnabled(false);
        this.activity.setSelectedLocation(latLng);
    }
}
