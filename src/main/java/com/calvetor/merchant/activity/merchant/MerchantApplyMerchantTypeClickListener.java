/*
 * Passes debounced clicks on to MerchantApplyActivity.onClick, which handles it together with the
 * other MerchantApply click listeners. DebouncingOnClickListener suppresses quick repeat clicks.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantApplyMerchantTypeClickListener extends DebouncingOnClickListener {
  final MerchantApplyActivity$$ViewBinder binder;

  final MerchantApplyActivity activity;

  MerchantApplyMerchantTypeClickListener(MerchantApplyActivity$$ViewBinder binder,
      MerchantApplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
