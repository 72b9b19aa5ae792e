/*
 * Binds eight views of the category edit screen to GoodsCategoryManageNextActivity's fields, and
 * releases them in unbind. Each lookup goes through findRequiredView, then castView to the field's
 * declared type. The same eight fields are set to null in the same order as they were bound.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class GoodsCategoryManageNextActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.GoodsCategoryManageNextActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id makes findRequiredView throw, with the quoted field
   * description in the message. A view of the wrong class fails in castView. Either way, binding
   * stops at that line, and the fields assigned after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.cbSelectAll = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.cb_selectAll, "field 'cbSelectAll'"), R.id.cb_selectAll, "field 'cbSelectAll'");
    target.llSelectAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll'"), R.id.ll_select_all, "field 'llSelectAll'");
    target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_noData, "field 'tvNoData'"), R.id.tv_noData, "field 'tvNoData'");
    target.lvGoods = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'"), R.id.lv_goods, "field 'lvGoods'");
    target.llBottom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    target.llDeleteOrder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_delete_order, "field 'llDeleteOrder'"), R.id.ll_delete_order, "field 'llDeleteOrder'");
    target.llAddCategory = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_add_category, "field 'llAddCategory'"), R.id.ll_add_category, "field 'llAddCategory'");
  }

  /**
   * After unbind the activity keeps no references to these views. Any later access to a field
   * would see null.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.cbSelectAll = null;
    target.llSelectAll = null;
    target.tvNoData = null;
    target.lvGoods = null;
    target.llBottom = null;
    target.llDeleteOrder = null;
    target.llAddCategory = null;
  }
}
