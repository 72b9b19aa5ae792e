/*
 * Binds GroupUserListActivity's three view fields. bind finds each required view by id in the
 * source through the finder and casts it into the target's field. unbind sets the same three
 * fields back to null.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GroupUserListActivity$$ViewBinder<T extends GroupUserListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.tvEmpty = null;
  }
}
