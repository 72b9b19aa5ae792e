/*
 * Attaches the four ModifyGoodsListAdapter.ViewHolder fields to views of one row found by id in
 * source, and detaches them on unbind.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/** Binds the views of {@link com.calvetor.merchant.adapters.manage.ModifyGoodsListAdapter.ViewHolder}. */
public class ModifyGoodsListAdapter$ViewHolder$$ViewBinder<T extends ModifyGoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing, naming the field from the quoted text; castView
   * then casts to the field's type, for example AddSubView for addSubView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.ivGoods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.addSubView, "field 'addSubView'");
    target.addSubView = finder.castView(view, R.id.addSubView, "field 'addSubView'");
  }

  /**
   * Nulls the same four fields so the holder drops its references to the row.
   */
  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsNumber = null;
    target.addSubView = null;
  }
}
