/*
 * Forwards clicks on a view bound through Butter Knife to AddSubView.onClick, after the debouncing
 * base class has filtered out rapid repeat taps.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddSubViewClickListener2 extends DebouncingOnClickListener {
  final AddSubView$$ViewBinder binder;
  final AddSubView view;

  AddSubViewClickListener2(AddSubView$$ViewBinder binder, AddSubView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
