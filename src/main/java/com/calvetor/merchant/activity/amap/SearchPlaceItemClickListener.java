/*
 * Turns a tapped input tip into the activity's result, with the tip's coordinate under latLng and
 * its name under placeName, then closes the activity.
 */
package com.calvetor.merchant.activity.amap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.help.Tip;

class SearchPlaceItemClickListener implements AdapterView.OnItemClickListener {
        final SearchPlaceAMapActivity activity;

        SearchPlaceItemClickListener(SearchPlaceAMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position indexes tipsAdapter.tips directly, so that list must match the rows the
            // adapter shows.
            Tip tip = activity.tipsAdapter.tips.get(position);
            LatLng latLng = new LatLng(tip.getPoint().getLatitude(), tip.getPoint().getLongitude());

            Intent intent = new Intent();
            intent.putExtra("latLng", latLng);
            intent.putExtra("placeName", "" + tip.getName());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
