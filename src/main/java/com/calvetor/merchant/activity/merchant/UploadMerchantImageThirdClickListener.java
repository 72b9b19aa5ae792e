/*
 * Forwards clicks on ivDelete, where UploadMerchantImageActivity$$ViewBinder attaches it, to the
 * activity's onClick, which clears the logo key and restores the add button. The debouncing base
 * ignores repeats before the main loop's next pass.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMerchantImageThirdClickListener extends DebouncingOnClickListener {
  final UploadMerchantImageActivity$$ViewBinder binder;
  final UploadMerchantImageActivity activity;
  UploadMerchantImageThirdClickListener(UploadMerchantImageActivity$$ViewBinder binder, UploadMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
