/*
 * Assigns the four views of the order edit detail screen to the activity's fields by resource id
 * on bind and sets them back to null on unbind. Every lookup is required, so a layout that lacks
 * any of the ids fails with that field's description.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class ModifyWaitOrderTakingDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.ModifyWaitOrderTakingDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    target.rlRoot = finder.castView((View) finder.findRequiredView(source, R.id.rlRoot, "field 'rlRoot'"), R.id.rlRoot, "field 'rlRoot'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.scrollView = null;
    target.rlRoot = null;
  }
}
