/*
 * Wires BookedActivity's title bar, pull-to-refresh list and empty-state text for ButterKnife.
 * bind finds each required view by id in source and casts it into the matching target field,
 * failing with the field's name if an id is missing. unbind nulls the same three fields so the
 * activity drops its references to the views.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class BookedActivity$$ViewBinder<T extends BookedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ptrBooked, "field 'ptrBooked'");
    target.ptrBooked = finder.castView(view, R.id.ptrBooked, "field 'ptrBooked'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ptrBooked = null;
    target.tvEmpty = null;
  }
}
