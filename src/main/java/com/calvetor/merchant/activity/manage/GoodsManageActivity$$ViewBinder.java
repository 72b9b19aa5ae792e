/*
 * Fills the nine view fields of GoodsManageActivity from a layout through ButterKnife and clears
 * them again. bind looks up each id in the source, casts the view to the field's type and stores
 * it on the target, and unbind nulls the same nine fields. Every listed id must exist in the
 * layout that GoodsManageActivity binds.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GoodsManageActivity$$ViewBinder<T extends GoodsManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing, and castView
   * fails with it when the view's class does not match the field. A layout change that breaks a
   * binding therefore surfaces here, at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.cb_selectAll, "field 'cbSelectAll'");
    target.cbSelectAll = finder.castView(view, R.id.cb_selectAll, "field 'cbSelectAll'");
    view = finder.findRequiredView(source, R.id.ll_delete_products, "field 'llDeleteProducts'");
    target.llDeleteProducts = finder.castView(view, R.id.ll_delete_products, "field 'llDeleteProducts'");
    view = finder.findRequiredView(source, R.id.ll_add_products, "field 'llAddProducts'");
    target.llAddProducts = finder.castView(view, R.id.ll_add_products, "field 'llAddProducts'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'");
    target.llSelectAll = finder.castView(view, R.id.ll_select_all, "field 'llSelectAll'");
    view = finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'");
    target.lvGoods = finder.castView(view, R.id.lv_goods, "field 'lvGoods'");
    view = finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.llEmpty, "field 'llEmpty'");
    view = finder.findRequiredView(source, R.id.tvEmptyAdd, "field 'tvEmptyAdd'");
    target.tvEmptyAdd = finder.castView(view, R.id.tvEmptyAdd, "field 'tvEmptyAdd'");
  }

  /**
   * After this the target holds no view references until bind runs again.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.cbSelectAll = null;
    target.llDeleteProducts = null;
    target.llAddProducts = null;
    target.llBottom = null;
    target.llSelectAll = null;
    target.lvGoods = null;
    target.llEmpty = null;
    target.tvEmptyAdd = null;
  }
}
