package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantApplyClickListener2 extends DebouncingOnClickListener {
  final MerchantApplyActivity$$ViewBinder binder;

  final MerchantApplyActivity activity;

  MerchantApplyClickListener2(MerchantApplyActivity$$ViewBinder binder,
      MerchantApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the clicked view through, so the activity's single onClick must branch on that view.
    activity.onClick(view);
  }
}
