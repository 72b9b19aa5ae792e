/*
 * Relays a click on a bound PostageSettingActivity view to the activity's shared onClick, with the
 * tapped view. ButterKnife's DebouncingOnClickListener first discards rapid repeat taps.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PostageSettingDispatchingCompanyClickListener extends DebouncingOnClickListener {
  final PostageSettingActivity$$ViewBinder binder;
  final PostageSettingActivity activity;

  PostageSettingDispatchingCompanyClickListener(PostageSettingActivity$$ViewBinder binder,
      PostageSettingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
