/*
 * Forwards a click to EditPublicNumInfoActivity.onClick, passing the view so the activity can
 * choose the matching branch. The debouncing base drops repeat taps that arrive too quickly.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPublicNumInfoThirdClickListener extends DebouncingOnClickListener {
  final EditPublicNumInfoActivity$$ViewBinder binder;
  final EditPublicNumInfoActivity activity;
  EditPublicNumInfoThirdClickListener(EditPublicNumInfoActivity$$ViewBinder binder, EditPublicNumInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
