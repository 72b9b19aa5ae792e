/*
 * Returns the tapped row to the caller of NearAddressGoogleActivity as latLng and placeName extras
 * with RESULT_OK, then closes that activity.
 */
package com.calvetor.merchant.activity.google;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.merchant.entitys.GoogleSearchInfo;

class NearAddressItemClickListener implements AdapterView.OnItemClickListener {
    final NearAddressGoogleActivity activity;

    NearAddressItemClickListener(NearAddressGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent;
        // Row 0 is the current place itself
        if (position == 0) {
            // The point and name go back exactly as they were received, not rebuilt from the row.
            intent = new Intent();
            intent.putExtra("latLng", this.activity.location);
            intent.putExtra("placeName", this.activity.placeName);
            this.activity.setResult(Activity.RESULT_OK, intent);
        } else {
            // Positions map straight onto dataList because onSuccess inserted the current place at
            // index 0.
            GoogleSearchInfo.ResultsBean resultsBean = this.activity.adapter.dataList.get(position);
            LatLng latLng = new LatLng(resultsBean.geometry.location.lat, resultsBean.geometry.location.lng);
            intent = new Intent();
            intent.putExtra("latLng", latLng);
            // The label is vicinity, a space, then name, so "12 Main St" and "Cafe" give "12 Main
            // St Cafe".
            intent.putExtra("placeName", resultsBean.vicinity + " " + resultsBean.name);
            this.activity.setResult(Activity.RESULT_OK, intent);
        }
        this.activity.finish();
    }
}
