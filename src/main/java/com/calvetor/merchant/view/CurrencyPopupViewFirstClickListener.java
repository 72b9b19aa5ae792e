/*
 * First of four Butter Knife listeners on CurrencyPopupView; all four forward to the same
 * CurrencyPopupView.onClick, passing the clicked view, after the base class filters out rapid
 * repeats.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CurrencyPopupViewFirstClickListener extends DebouncingOnClickListener {
  final CurrencyPopupView$$ViewBinder binder;
  final CurrencyPopupView view;

  CurrencyPopupViewFirstClickListener(CurrencyPopupView$$ViewBinder binder,
      CurrencyPopupView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
