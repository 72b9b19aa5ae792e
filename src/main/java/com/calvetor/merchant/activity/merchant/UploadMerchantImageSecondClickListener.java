/*
 * Forwards clicks on ivLogo, where UploadMerchantImageActivity$$ViewBinder attaches it, to the
 * activity's onClick, which shows the logo full screen when one is set. Rapid repeat taps are
 * dropped by the debouncing base.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadMerchantImageSecondClickListener extends DebouncingOnClickListener {
  final UploadMerchantImageActivity$$ViewBinder binder;
  final UploadMerchantImageActivity activity;
  UploadMerchantImageSecondClickListener(UploadMerchantImageActivity$$ViewBinder binder, UploadMerchantImageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
