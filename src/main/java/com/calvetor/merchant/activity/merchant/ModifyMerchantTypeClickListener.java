/*
 * Passes debounced clicks on to ModifyActivity.onClick, which chooses what to do from the clicked
 * view. DebouncingOnClickListener drops clicks that arrive during its debounce window.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyMerchantTypeClickListener extends DebouncingOnClickListener {
  final ModifyActivity$$ViewBinder binder;

  final ModifyActivity activity;

  ModifyMerchantTypeClickListener(ModifyActivity$$ViewBinder binder, ModifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
