/*
 * Copies views out of a layout into the eleven widget fields of GoodsDetailActivity through
 * ButterKnife and clears them again. bind looks up each id in the source, casts the view to the
 * field's declared type and stores it on the target, and unbind sets the same eleven fields back
 * to null. GoodsDetailActivity reaches this code when it calls ButterKnife.bind(this) after
 * setting its content view, so every id listed here must exist in that layout.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if the id
   * is absent from the source. castView converts the found view to the field's type and fails with
   * the same description when the view is of another class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only names the field in error messages and does not affect which view is
    // found.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.tb_is_onsale, "field 'tbIsOnsale'");
    target.tbIsOnsale = finder.castView(view, R.id.tb_is_onsale, "field 'tbIsOnsale'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tv_merchant_description, "field 'tvMerchantDescription'");
    target.tvMerchantDescription = finder.castView(view, R.id.tv_merchant_description, "field 'tvMerchantDescription'");
    view = finder.findRequiredView(source, R.id.ptr_good_detail, "field 'ptrGoodDetail'");
    target.ptrGoodDetail = finder.castView(view, R.id.ptr_good_detail, "field 'ptrGoodDetail'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.tvCategory, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.tvReturnRate, "field 'tvReturnRate'");
    target.tvReturnRate = finder.castView(view, R.id.tvReturnRate, "field 'tvReturnRate'");
  }

  /**
   * Drops every view reference set in bind, so bind must run again before these fields are used.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.textView = null;
    target.tbIsOnsale = null;
    target.gridView = null;
    target.tvMerchantDescription = null;
    target.ptrGoodDetail = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvCategory = null;
    target.tvReturnRate = null;
  }
}
