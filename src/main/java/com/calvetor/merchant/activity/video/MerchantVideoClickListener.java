/*
 * Debounced click listener for llAddVideo that calls MerchantVideoActivity's no-argument
 * onClick(), which opens the add-video screen for a result; the clicked view is ignored.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantVideoClickListener extends DebouncingOnClickListener {
  final MerchantVideoActivity activity;
  final MerchantVideoActivity$$ViewBinder binder;

  MerchantVideoClickListener(MerchantVideoActivity$$ViewBinder binder,
      MerchantVideoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
