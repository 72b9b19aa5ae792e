/*
 * Binds OrderImageAdapter.ViewHolder.ivGoods to the row view with that id and clears it again on
 * unbind.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/** Binds the views of {@link com.calvetor.merchant.adapters.manage.OrderImageAdapter.ViewHolder}. */
public class OrderImageAdapter$ViewHolder$$ViewBinder<T extends OrderImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws, naming the quoted field, if the row lacks ivGoods.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.ivGoods, "field 'ivGoods'");
  }

  @Override public void unbind(T target) {
    target.ivGoods = null;
  }
}
