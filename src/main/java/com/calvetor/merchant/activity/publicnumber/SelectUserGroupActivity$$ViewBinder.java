/*
 * Binds the title bar, pull-to-refresh list and empty-state text of SelectUserGroupActivity to
 * their layout ids, and clears the same three fields on unbind. ButterKnife.bind(this) in the
 * activity reaches this class through its $$ViewBinder name.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class SelectUserGroupActivity$$ViewBinder<T extends SelectUserGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from the layout;
    // castView does the same if the view has another type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (PullToRefreshListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    // After unbind these fields are null and must not be used again.
    target.titleBar = null;
    target.listView = null;
    target.tvEmpty = null;
  }
}
