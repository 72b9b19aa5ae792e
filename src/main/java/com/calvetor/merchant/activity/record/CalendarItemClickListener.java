/*
 * Handles a tap on a calendar cell. For a cell in the accepted range, it marks the cell selected,
 * returns its index, year, month and day to the caller, notifies the activity and closes it.
 */
package com.calvetor.merchant.activity.record;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CalendarItemClickListener implements AdapterView.OnItemClickListener {
   final CalendarActivity activity;

   CalendarItemClickListener(CalendarActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      int startPosition = this.activity.calendarAdapter.getStartPosition();
      int endPosition = this.activity.calendarAdapter.getEndPosition();
      String day = this.activity.calendarAdapter.getDateByPosition(position).split("\\.")[0];
      // Accepts positions from startPosition - 7 up to endPosition - 7. With a start of 10 and an
      // end of 40, positions 3 through 33 pass, and any other tap does nothing.
      if(startPosition <= position + 7 && position <= endPosition - 7) {
         this.activity.calendarAdapter.setSelectedPosition(position);
         Intent intent = new Intent();
         intent.putExtra("selectIndex", position);
         intent.putExtra("year", this.activity.calendarAdapter.getYear());
         intent.putExtra("month", this.activity.calendarAdapter.getMonth());
         intent.putExtra("day", day);
         this.activity.setResult(Activity.RESULT_OK, intent);
         this.activity.onDaySelected();
         this.activity.finish();
      }

   }
}
