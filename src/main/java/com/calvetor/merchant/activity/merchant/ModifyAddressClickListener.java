/*
 * Passes debounced clicks on to ModifyActivity.onClick, which decides the action from the clicked
 * view. DebouncingOnClickListener drops taps that arrive in quick succession.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyAddressClickListener extends DebouncingOnClickListener {
  final ModifyActivity$$ViewBinder binder;

  final ModifyActivity activity;

  ModifyAddressClickListener(ModifyActivity$$ViewBinder binder, ModifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
