/*
 * Passes a click to EditPublicNumInfoActivity.onClick with the view. ButterKnife's debouncing base
 * stops a quick double tap from reaching the activity twice.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPublicNumInfoClickListener extends DebouncingOnClickListener {
  final EditPublicNumInfoActivity$$ViewBinder binder;
  final EditPublicNumInfoActivity activity;
  EditPublicNumInfoClickListener(EditPublicNumInfoActivity$$ViewBinder binder, EditPublicNumInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
