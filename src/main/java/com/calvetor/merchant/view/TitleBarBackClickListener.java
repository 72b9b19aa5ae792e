package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleBarBackClickListener extends DebouncingOnClickListener {
  final TitleBar$$ViewBinder binder;

  final TitleBar owner;

  TitleBarBackClickListener(
    TitleBar$$ViewBinder binder,
    TitleBar owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    // Forwards the debounced back click to TitleBar.onClick, which calls backListener if set.
    owner.onClick(p0);
  }
}
