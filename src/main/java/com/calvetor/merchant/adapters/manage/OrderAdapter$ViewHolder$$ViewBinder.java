/*
 * Connects the six OrderAdapter.ViewHolder fields to the views of one order row located by id in
 * source, and clears them on unbind.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/** Binds the views of {@link com.calvetor.merchant.adapters.manage.OrderAdapter.ViewHolder}. */
public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field name when the
   * layout lacks the id; castView then converts to the field's declared type, such as
   * NoScrollGridView for gridView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llOrder, "field 'llOrder'");
    target.llOrder = finder.castView(view, R.id.llOrder, "field 'llOrder'");
    // viewOrderRoot is a plain View, so a direct cast is enough.
    target.viewOrderRoot = (View) finder.findRequiredView(source, R.id.viewOrderRoot, "field 'viewOrderRoot'");
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tvOrderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tvOrderTotalMoney, "field 'tvOrderTotalMoney'");
    target.tvOrderTotalMoney = finder.castView(view, R.id.tvOrderTotalMoney, "field 'tvOrderTotalMoney'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  /**
   * Nulls all six fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.llOrder = null;
    target.viewOrderRoot = null;
    target.tvOrderTime = null;
    target.tvOrderNumber = null;
    target.tvOrderTotalMoney = null;
    target.gridView = null;
  }
}
