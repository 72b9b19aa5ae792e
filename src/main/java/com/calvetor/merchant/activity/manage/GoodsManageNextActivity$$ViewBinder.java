/*
 * Looks up each view of the goods management screen by resource id in the given source and assigns
 * it to the matching field of the activity. unbind sets the same fields back to null, so the
 * activity keeps no references to its views. bind has to run after the layout is set, because
 * every lookup is required.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class GoodsManageNextActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.GoodsManageNextActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the id is absent, and castView
    // converts the view to the field's declared type. A layout that lacks any of these seven ids
    // therefore stops the whole bind.
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.cbSelectAll = finder.castView((View) finder.findRequiredView(source, R.id.cb_selectAll, "field 'cbSelectAll'"), R.id.cb_selectAll, "field 'cbSelectAll'");
    target.lvGoods = finder.castView((View) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'"), R.id.lv_goods, "field 'lvGoods'");
    target.llDeleteProducts = finder.castView((View) finder.findRequiredView(source, R.id.ll_delete_products, "field 'llDeleteProducts'"), R.id.ll_delete_products, "field 'llDeleteProducts'");
    target.llAddProducts = finder.castView((View) finder.findRequiredView(source, R.id.ll_add_products, "field 'llAddProducts'"), R.id.ll_add_products, "field 'llAddProducts'");
    target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    target.llSelectAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'"), R.id.ll_select_all, "field 'llSelectAll'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.cbSelectAll = null;
    target.lvGoods = null;
    target.llDeleteProducts = null;
    target.llAddProducts = null;
    target.llBottom = null;
    target.llSelectAll = null;
  }
}
