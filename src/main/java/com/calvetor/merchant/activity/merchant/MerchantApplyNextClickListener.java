/*
 * Sends debounced clicks to MerchantApplyActivity.onClick. The activity picks the action from the
 * clicked view, and the base class ignores repeat taps during its debounce window.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantApplyNextClickListener extends DebouncingOnClickListener {
  final MerchantApplyActivity$$ViewBinder binder;

  final MerchantApplyActivity activity;

  MerchantApplyNextClickListener(MerchantApplyActivity$$ViewBinder binder,
      MerchantApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
