package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyClickListener5 extends DebouncingOnClickListener {
  final ModifyActivity$$ViewBinder binder;

  final ModifyActivity activity;

  ModifyClickListener5(ModifyActivity$$ViewBinder binder, ModifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Another route into the shared onClick; repeated taps in one frame collapse to one call.
    activity.onClick(view);
  }
}
