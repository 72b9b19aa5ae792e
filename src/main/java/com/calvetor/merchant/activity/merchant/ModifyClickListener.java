/*
 * Sends debounced clicks to ModifyActivity.onClick. The activity tells this view apart from its
 * other clickable views by the view argument, and the base class suppresses repeat taps.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyClickListener extends DebouncingOnClickListener {
  final ModifyActivity$$ViewBinder binder;

  final ModifyActivity activity;

  ModifyClickListener(ModifyActivity$$ViewBinder binder, ModifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
