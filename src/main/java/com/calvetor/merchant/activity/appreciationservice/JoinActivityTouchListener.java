/*
 * Hands every touch on the view to JoinActivity's gestureDetector and reports the event as
 * consumed exactly when the detector handled it.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.MotionEvent;
import android.view.View;

class JoinActivityTouchListener implements View.OnTouchListener {
    final JoinActivity activity;

    JoinActivityTouchListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
