/*
 * ButterKnife.bind(this) in the activity's onCreate runs bind, which finds the three views in the
 * inflated layout and stores them in the activity's fields; unbind sets them back to null.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds the three views of activity_wait_order_taking. findRequiredView throws if an id is
 * missing from the layout.
 */
public class WaitOrderTakingActivity$$ViewBinder<T extends WaitOrderTakingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptrOrder, "field 'ptrOrder'");
    // castView casts to the field's type, so the view under each id must match the declared class
    // of that field.
    target.ptrOrder = finder.castView(view, R.id.ptrOrder, "field 'ptrOrder'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
  }

  @Override
  public void unbind(T target) {
    target.ptrOrder = null;
    target.tvEmpty = null;
    target.searchView = null;
  }
}
