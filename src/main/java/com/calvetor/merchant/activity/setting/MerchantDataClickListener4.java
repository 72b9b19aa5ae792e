/*
 * Passes a click from one of MerchantDataActivity's bound views to its onClick method, after the
 * base class has filtered out overlapping clicks.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantDataClickListener4 extends DebouncingOnClickListener {
  final MerchantDataActivity$$ViewBinder binder;
  final MerchantDataActivity activity;

  MerchantDataClickListener4(MerchantDataActivity$$ViewBinder binder, MerchantDataActivity activity
      ) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
