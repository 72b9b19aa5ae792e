/*
 * Passes debounced clicks on to ModifyMerchantImageActivity.onClick, which picks the action from
 * the clicked view. Rapid repeat taps are filtered by the base class before doClick runs.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMerchantImageDeleteClickListener extends DebouncingOnClickListener {
  final ModifyMerchantImageActivity$$ViewBinder binder;

  final ModifyMerchantImageActivity activity;

  ModifyMerchantImageDeleteClickListener(ModifyMerchantImageActivity$$ViewBinder binder,
      ModifyMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
