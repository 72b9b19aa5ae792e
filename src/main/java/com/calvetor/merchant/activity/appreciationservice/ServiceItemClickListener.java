/*
 * Turns a tap on a row of the service list into the start of another screen through the activity's
 * startIntent, choosing the screen only by the row's position.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.activity.video.MerchantVideoActivity;

/**
 * Service list click handling: position is the index in AppreciationItemList.
 */
class ServiceItemClickListener implements AdapterView.OnItemClickListener {

    final AppreciationServiceActivity activity;

    ServiceItemClickListener(AppreciationServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 opens InterlinkPaiMainActivity and position 1 opens MerchantVideoActivity;
        // any later row falls to default and does nothing.
        switch (position) {
            case 0:
                activity.startIntent(InterlinkPaiMainActivity.class);
                break;
            case 1:
                activity.startIntent(MerchantVideoActivity.class);
                break;
            default:
                break;
        }
    }
}
