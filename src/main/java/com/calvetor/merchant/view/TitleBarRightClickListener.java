package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleBarRightClickListener extends DebouncingOnClickListener {
  final TitleBar$$ViewBinder binder;

  final TitleBar owner;

  TitleBarRightClickListener(
    TitleBar$$ViewBinder binder,
    TitleBar owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    // Forwards the debounced right button click to TitleBar.onClick, which calls rightBtnListener
    // if set.
    owner.onClick(p0);
  }
}
