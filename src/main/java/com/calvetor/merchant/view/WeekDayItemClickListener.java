/*
 * Row tap handler that flips one tempDays entry between 0 (checked) and -1 and shows or hides that
 * row's check image to match, without going through an adapter refresh.
 */
package com.calvetor.merchant.view;

import android.view.View;
import android.widget.ImageView;

class WeekDayItemClickListener implements View.OnClickListener{
    final WeekDayAdapter adapter;
    final int position;
    final ImageView check;  //0:选中 ，-1:未选中

    WeekDayItemClickListener(WeekDayAdapter adapter, int position, ImageView check) {
        this.adapter = adapter;
        this.position = position;
        this.check = check;
    }

    @Override
    public void onClick(View view) {
        // Any value other than 0 counts as unchecked, so a stored 3, for example, becomes 0 on
        // tap.
        if(adapter.dialog.tempDays[position] == 0) {
            adapter.dialog.tempDays[position] = -1;
            check.setVisibility(View.INVISIBLE);
        } else {
            adapter.dialog.tempDays[position] = 0;
            check.setVisibility(View.VISIBLE);
        }
    }
}
