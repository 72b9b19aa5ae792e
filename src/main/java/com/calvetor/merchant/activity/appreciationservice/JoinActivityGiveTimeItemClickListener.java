/*
 * Records the time slot tapped in the join list, but only while the date already held in giveDate
 * is bookable; otherwise neither the highlighted row nor giveTime changes.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.entitys.appreciationservice.JoinActivityInfo;

class JoinActivityGiveTimeItemClickListener implements AdapterView.OnItemClickListener {
    final JoinActivity activity;

    JoinActivityGiveTimeItemClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (activity.isDateBookable(activity.giveDate)) {
            activity.joinAdapter.setSelectedPosition(position);
            // The list position indexes joinInfoList directly, so the adapter's rows must stay in
            // that list's order.
            activity.giveTime = ((JoinActivityInfo.DataBean) activity.joinInfoList.get(position)).giveTime;
        }
    }
}
