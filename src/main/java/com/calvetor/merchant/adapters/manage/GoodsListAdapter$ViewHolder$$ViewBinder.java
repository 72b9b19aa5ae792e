/*
 * Fills the five view fields of a GoodsListAdapter row holder from a view source through a
 * ButterKnife finder: the goods image, the name, the quantity, the price and the subtotal text.
 * Every lookup is required, so if any of the ids is missing from the bound layout, binding fails
 * and names the field.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GoodsListAdapter$ViewHolder$$ViewBinder<T extends GoodsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type, so a view of the wrong kind
    // under ivGoods fails here.
    view = finder.findRequiredView(source, R.id.ivGoods, "field 'ivGoods'");
    target.ivGoods = finder.castView(view, R.id.ivGoods, "field 'ivGoods'");
    view = finder.findRequiredView(source, R.id.tvGoodsName, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tvGoodsName, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.tvGoodsPrice, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = finder.castView(view, R.id.tvSubtotal, "field 'tvSubtotal'");
  }

  /**
   * Unbinding drops every view reference, so the holder must be bound again before the next use.
   */
  @Override public void unbind(T target) {
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
    target.tvSubtotal = null;
  }
}
