/*
 * Binds PhoneCodeActivity's title bar and list view by id through required lookups that fail with
 * the quoted field name when a view is missing, and nulls both fields on unbind.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class PhoneCodeActivity$$ViewBinder<T extends com.calvetor.merchant.activity.other.PhoneCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
  }
}
