/*
 * Hands every touch on the view to the activity's gestureDetector and returns its answer, which
 * tells Android whether the touch was consumed.
 */
package com.calvetor.merchant.activity.record;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener {
  final CalendarActivity target;

  CalendarTouchListener(CalendarActivity target) {
    this.target = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return target.gestureDetector.onTouchEvent(event);
  }
}
