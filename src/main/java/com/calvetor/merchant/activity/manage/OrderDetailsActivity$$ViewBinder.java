/*
 * Binds the title bar of the order details screen to the activity's only view field by resource id
 * and clears it on unbind; a missing id makes the bind fail.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class OrderDetailsActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.OrderDetailsActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
  }
}
