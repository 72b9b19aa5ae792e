/*
 * Passes debounced clicks on to ModifyMerchantImageActivity.onClick. That handler is shared with
 * the Confirm, Delete and Logo listeners, so it must tell the views apart by the view passed in.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMerchantImageClickListener extends DebouncingOnClickListener {
  final ModifyMerchantImageActivity$$ViewBinder binder;

  final ModifyMerchantImageActivity activity;

  ModifyMerchantImageClickListener(ModifyMerchantImageActivity$$ViewBinder binder,
      ModifyMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
