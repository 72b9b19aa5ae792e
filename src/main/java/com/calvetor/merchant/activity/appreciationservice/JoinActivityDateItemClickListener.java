package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.ToastUtil;

class JoinActivityDateItemClickListener implements AdapterView.OnItemClickListener {
    final JoinActivity activity;

    JoinActivityDateItemClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int thisMonthStart = activity.calendarAdapter.getCurrentMonthStart();
        int thisMonthEnd = activity.calendarAdapter.getCurrentMonthEnd();
        // Keeps the text before the first dot, so "12.x" gives "12".
        String pDay = activity.calendarAdapter.getDayText(position).split("\\.")[0];
        // With a month start of 10 and an end of 40, only positions 3 through 33 are accepted.
        // giveDate is set only for an accepted cell, so a rejected one keeps the chosen date.
        if (thisMonthStart <= (position + 7) && position <= (thisMonthEnd - 7)) {
            activity.giveDate = activity.calendarAdapter.getYear() + "-" + activity.calendarAdapter.getMonth() + "-" + pDay;
            activity.calendarAdapter.setSelectedPosition(position);
            if (activity.isDateBookable(activity.giveDate)) {
                activity.requestBookedInfo(activity.giveDate);
                activity.joinAdapter.setBookingMode(true);
            } else {
                // When the date cannot be joined, time slots are locked and no query is sent.
                activity.joinAdapter.setBookingMode(false);
                ToastUtil.showToast(activity.getStringResources(R.string.thisTimeNotJoin));
            }
        }
    }
}
