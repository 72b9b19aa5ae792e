/*
 * Opens the order list for a tapped row of an OrderManageActivity: rows 0 to 3 start the
 * activities for orders waiting to be taken, waiting to be sent, waiting for confirmation, and
 * already finished; any other position is ignored.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;
import android.widget.AdapterView;

class OrderManageItemClickListener implements AdapterView.OnItemClickListener {
    final OrderManageActivity activity;

    OrderManageItemClickListener(OrderManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // These positions follow the order in which OrderManageTypeList adds its items, so
        // reordering that list needs the same change here.
        switch (position) {
            case 0:
                activity.startIntent(WaitOrderTakingActivity.class);
                break;
            case 1:
                activity.startIntent(WaitSendGoodsOrderActivity.class);
                break;
            case 2:
                activity.startIntent(WaitConfirmOrderActivity.class);
                break;
            case 3:
                activity.startIntent(AlreadyFinishOrderActivity.class);
                break;
            default:
                break;
        }
    }
}
