/*
 * Sends debounced clicks to ModifyMerchantImageActivity.onClick. DebouncingOnClickListener keeps a
 * fast double tap from running the handler twice within its debounce window.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMerchantImageConfirmClickListener extends DebouncingOnClickListener {
  final ModifyMerchantImageActivity$$ViewBinder binder;

  final ModifyMerchantImageActivity activity;

  ModifyMerchantImageConfirmClickListener(ModifyMerchantImageActivity$$ViewBinder binder,
      ModifyMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
