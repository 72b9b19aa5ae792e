/*
 * Address-picker callback: when an address string arrives, it enables the activity's confirm
 * button, stores the string as the selected place and shows it in the address view.
 */
package com.calvetor.merchant.activity.google;

import com.calvetor.merchant.utils.AddressPicker;

class AddressSelectListener implements AddressPicker.AddressCallback {
    final SelectAddressGoogleActivity activity;

    AddressSelectListener(SelectAddressGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(String county) {
        this.activity.btnConfirm.setEnabled(true);
        this.activity.selectedPlace = county;
        this.activity.tvTreasureAddress.setText(county);
    }
}
