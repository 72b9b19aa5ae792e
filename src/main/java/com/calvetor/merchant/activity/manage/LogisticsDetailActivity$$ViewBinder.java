/*
 * Fills the logistics detail screen's view fields from the given source by resource id and
 * attaches a click listener to the copy-code button. unbind nulls the same seven fields that bind
 * assigned.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class LogisticsDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.LogisticsDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its quoted description when the id is missing from the
    // layout.
    target.ptrLogistic = finder.castView((View) finder.findRequiredView(source, R.id.ptrLogistic, "field 'ptrLogistic'"), R.id.ptrLogistic, "field 'ptrLogistic'");
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    // The button view is held in a local so that one instance can be both cast into the field and
    // given the listener. Its description names the field and the onClick method, so a missing id
    // reports both.
    view = finder.findRequiredView(source, R.id.btnCopyCode, "field 'btnCopyCode' and method 'onClick'");
    target.btnCopyCode = finder.castView(view, R.id.btnCopyCode, "field 'btnCopyCode'");
    // The listener is constructed with this binder and the target activity.
    view.setOnClickListener(new LogisticsDetailClickListener(this,target));
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.tvLogisticsName = finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsName, "field 'tvLogisticsName'"), R.id.tvLogisticsName, "field 'tvLogisticsName'");
    target.tvLogisticsCode = finder.castView((View) finder.findRequiredView(source, R.id.tvLogisticsCode, "field 'tvLogisticsCode'"), R.id.tvLogisticsCode, "field 'tvLogisticsCode'");
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.ptrLogistic = null;
    target.titleBar = null;
    target.btnCopyCode = null;
    target.listView = null;
    target.tvLogisticsName = null;
    target.tvLogisticsCode = null;
    target.tvEmpty = null;
  }
}
