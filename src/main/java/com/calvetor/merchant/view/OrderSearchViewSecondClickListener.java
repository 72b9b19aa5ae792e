/*
 * Click listener for an OrderSearchView that, once the base class lets a click through its
 * debounce, forwards the clicked view to the owner's onClick method.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSearchViewSecondClickListener extends DebouncingOnClickListener {
  final OrderSearchView$$ViewBinder binder;

  final OrderSearchView owner;

  OrderSearchViewSecondClickListener(
    OrderSearchView$$ViewBinder binder,
    OrderSearchView owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick(p0);
  }
}
