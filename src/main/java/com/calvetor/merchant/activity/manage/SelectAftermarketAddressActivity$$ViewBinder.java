/*
 * Finds the title bar by id in the source and stores it in the activity, failing if the id is
 * absent, and sets the field back to null on unbind.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.calvetor.merchant.R;

public class SelectAftermarketAddressActivity$$ViewBinder<T extends SelectAftermarketAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
  }
}
