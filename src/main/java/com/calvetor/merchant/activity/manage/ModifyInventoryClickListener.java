/*
 * Forwards debounced clicks on the bound view of a ModifyInventoryActivity to the activity's
 * no-argument onClick; the clicked view is dropped, so that method cannot tell sources apart.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyInventoryClickListener extends DebouncingOnClickListener {
  final ModifyInventoryActivity$$ViewBinder binder;
  final ModifyInventoryActivity activity;

  ModifyInventoryClickListener(ModifyInventoryActivity$$ViewBinder binder, ModifyInventoryActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
