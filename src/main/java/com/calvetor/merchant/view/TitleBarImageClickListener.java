package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleBarImageClickListener extends DebouncingOnClickListener {
  final TitleBar$$ViewBinder binder;

  final TitleBar owner;

  TitleBarImageClickListener(
    TitleBar$$ViewBinder binder,
    TitleBar owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    // Forwards the debounced image click to TitleBar.onClick, which calls imageListener if set.
    owner.onClick(p0);
  }
}
