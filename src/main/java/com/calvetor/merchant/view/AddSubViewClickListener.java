/*
 * Click listener holding an AddSubView and its binder; the debouncing base class drops rapid
 * repeat clicks and passes each accepted view to AddSubView.onClick.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSubViewClickListener extends DebouncingOnClickListener {
  final AddSubView$$ViewBinder binder;

  final AddSubView owner;

  AddSubViewClickListener(
    AddSubView$$ViewBinder binder,
    AddSubView owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick(p0);
  }
}
