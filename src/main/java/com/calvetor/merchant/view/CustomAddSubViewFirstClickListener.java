/*
 * Forwards clicks from a Butter Knife-bound control to CustomAddSubView.onClick with the clicked
 * view, once the debouncing base class has filtered out rapid repeat taps.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomAddSubViewFirstClickListener extends DebouncingOnClickListener {
  final CustomAddSubView$$ViewBinder binder;
  final CustomAddSubView view;

  CustomAddSubViewFirstClickListener(CustomAddSubView$$ViewBinder binder, CustomAddSubView view) {
    this.binder = binder;
    this.view = view;
  }

  @Override
  public void doClick(View v) {
    view.onClick(v);
  }
}
