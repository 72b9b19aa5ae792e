/*
 * Binds four views from the layout to GoodsCategoryManageActivity's fields, and clears those
 * fields again. bind looks up each view by id and casts it to the field's type. unbind sets the
 * same four fields to null.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class GoodsCategoryManageActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.GoodsCategoryManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the id is missing from the source, and names the quoted field
    // in its message. castView then checks the view's type against the field.
    target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.lvGoods = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_goods, "field 'lvGoods'"), R.id.lv_goods, "field 'lvGoods'");
    target.llEmpty = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llEmpty, "field 'llEmpty'"), R.id.llEmpty, "field 'llEmpty'");
    target.tvEmptyAdd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEmptyAdd, "field 'tvEmptyAdd'"), R.id.tvEmptyAdd, "field 'tvEmptyAdd'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields leaves the activity holding no view references after unbinding.
    target.titleBar = null;
    target.lvGoods = null;
    target.llEmpty = null;
    target.tvEmptyAdd = null;
  }
}
