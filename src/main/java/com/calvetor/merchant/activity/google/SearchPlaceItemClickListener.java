/*
 * Returns the tapped search match as latLng and placeName extras, then finishes the search screen.
 */
package com.calvetor.merchant.activity.google;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.google.android.gms.maps.model.LatLng;
import com.calvetor.merchant.entitys.GoogleSearchInfo;

class SearchPlaceItemClickListener implements AdapterView.OnItemClickListener {
    final SearchPlaceGoogleActivity activity;

    SearchPlaceItemClickListener(SearchPlaceGoogleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        GoogleSearchInfo.ResultsBean resultsBean = this.activity.adapter.dataList.get(position);
        LatLng latLng = new LatLng(resultsBean.geometry.location.lat, resultsBean.geometry.location.lng);
        Intent intent = new Intent();
        intent.putExtra("latLng", latLng);
        // The label is name, a space, then formatted_address; -1 is RESULT_OK, which
        // NearAddressGoogleActivity requires before it reads the extras.
        intent.putExtra("placeName", resultsBean.name + " " + resultsBean.formatted_address);
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
