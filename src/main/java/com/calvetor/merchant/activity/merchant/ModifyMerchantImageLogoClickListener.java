/*
 * Sends debounced clicks to ModifyMerchantImageActivity.onClick. The activity shares one handler
 * among several image views and tells them apart by the view argument.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMerchantImageLogoClickListener extends DebouncingOnClickListener {
  final ModifyMerchantImageActivity$$ViewBinder binder;

  final ModifyMerchantImageActivity activity;

  ModifyMerchantImageLogoClickListener(ModifyMerchantImageActivity$$ViewBinder binder,
      ModifyMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
