/*
 * Hands a click to EditPublicNumInfoActivity.onClick along with the clicked view, so the activity
 * can tell the views apart. The debouncing base ignores rapid repeat taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPublicNumInfoSecondClickListener extends DebouncingOnClickListener {
  final EditPublicNumInfoActivity$$ViewBinder binder;
  final EditPublicNumInfoActivity activity;
  EditPublicNumInfoSecondClickListener(EditPublicNumInfoActivity$$ViewBinder binder, EditPublicNumInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
