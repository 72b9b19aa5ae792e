/*
 * Hands a click on a bound HideTreasureSettingActivity view to the activity's onClick, after
 * ButterKnife's debouncing has filtered out clicks that land too quickly.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HideTreasureClickListener5 extends DebouncingOnClickListener {
  final HideTreasureSettingActivity$$ViewBinder binder;
  final HideTreasureSettingActivity activity;

  HideTreasureClickListener5(HideTreasureSettingActivity$$ViewBinder binder,
      HideTreasureSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The view is passed through unchanged, so the activity branches on that view's identity.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
