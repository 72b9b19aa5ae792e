/*
 * Turns a tap on a near-address row into the activity's result, using the extras latLng and
 * placeName, then closes the activity.
 */
package com.calvetor.merchant.activity.amap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;

class NearAddressItemClickListener implements AdapterView.OnItemClickListener {
        final NearAddressAMapActivity activity;

        NearAddressItemClickListener(NearAddressAMapActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row 0 is the current place inserted by onPoiSearched, so its point and name come
            // from the activity fields and not from the adapter.
            if (position == 0) {
                Intent intent = new Intent();
                intent.putExtra("latLng", activity.myLatLng);
                intent.putExtra("placeName", activity.myPlace);
                activity.setResult(Activity.RESULT_OK, intent);
            } else {
                // For the other rows, position indexes adapter.poiItems directly, which lines up
                // because row 0 is held in the same list; the result uses the POI's point and its
                // snippet as the name.
                PoiItem poiItem = activity.adapter.poiItems.get(position);
                LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude());

                Intent intent = new Intent();
                intent.putExtra("latLng", latLng);
                intent.putExtra("placeName", poiItem.getSnippet());
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.finish();
        }
    }
