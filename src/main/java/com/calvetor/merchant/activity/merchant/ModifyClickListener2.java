package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyClickListener2 extends DebouncingOnClickListener {
  final ModifyActivity$$ViewBinder binder;

  final ModifyActivity activity;

  ModifyClickListener2(ModifyActivity$$ViewBinder binder, ModifyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // All modify listeners share one onClick, so the view argument is what distinguishes them.
    activity.onClick(view);
  }
}
