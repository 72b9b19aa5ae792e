/*
 * Connects CompletedOrderActivity's titleBar field to the layout view during binding and sets it
 * back to null when the activity unbinds.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class CompletedOrderActivity$$ViewBinder<T extends CompletedOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails with this description if the layout lacks titleBar.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
  }

  @Override public void unbind(T target) {
    // Releases the bound view reference.
    target.titleBar = null;
  }
}
