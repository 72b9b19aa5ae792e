/*
 * Forwards clicks on btnNext, where UploadMerchantImageActivity$$ViewBinder attaches it, to the
 * activity's onClick, which checks the logo and opens the next screen. The debouncing base lets a
 * quick double tap through once.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMerchantImageFourthClickListener extends DebouncingOnClickListener {
  final UploadMerchantImageActivity$$ViewBinder binder;
  final UploadMerchantImageActivity activity;
  UploadMerchantImageFourthClickListener(UploadMerchantImageActivity$$ViewBinder binder, UploadMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
