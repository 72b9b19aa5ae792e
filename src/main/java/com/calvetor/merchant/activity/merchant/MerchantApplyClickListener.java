/*
 * Sends debounced clicks to MerchantApplyActivity.onClick. The activity must tell this view apart
 * from the other bound views by the view passed in.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantApplyClickListener extends DebouncingOnClickListener {
  final MerchantApplyActivity$$ViewBinder binder;

  final MerchantApplyActivity activity;

  MerchantApplyClickListener(MerchantApplyActivity$$ViewBinder binder,
      MerchantApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
