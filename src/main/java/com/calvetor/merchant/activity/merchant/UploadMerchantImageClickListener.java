/*
 * Forwards clicks on ivLogoAdd, where UploadMerchantImageActivity$$ViewBinder attaches it, to the
 * activity's onClick, which opens the upload popup for the logo. Debouncing drops repeat taps
 * until the main loop's next pass.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMerchantImageClickListener extends DebouncingOnClickListener {
  final UploadMerchantImageActivity$$ViewBinder binder;
  final UploadMerchantImageActivity activity;
  UploadMerchantImageClickListener(UploadMerchantImageActivity$$ViewBinder binder, UploadMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
