/*
 * Passes debounced clicks on to MerchantApplyActivity.onClick. The activity decides from the
 * clicked view what to do, and the base class blocks rapid repeat taps.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantApplyAddressClickListener extends DebouncingOnClickListener {
  final MerchantApplyActivity$$ViewBinder binder;

  final MerchantApplyActivity activity;

  MerchantApplyAddressClickListener(MerchantApplyActivity$$ViewBinder binder,
      MerchantApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
