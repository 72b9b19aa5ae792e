/*
 * Fills AlreadyFinishOrderActivity's list, empty-text and search views from the layout, and nulls
 * them on unbind so the activity no longer references them.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.OrderSearchView;

public class AlreadyFinishOrderActivity$$ViewBinder<T extends AlreadyFinishOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the view is missing, so all three
    // views must exist in the layout.
    view = finder.findRequiredView(source, R.id.ptrOrder, "field 'ptrOrder'");
    target.ptrOrder = finder.castView(view, R.id.ptrOrder, "field 'ptrOrder'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
  }

  @Override public void unbind(T target) {
    // Clearing every bound field here mirrors each assignment made in bind.
    target.ptrOrder = null;
    target.tvEmpty = null;
    target.searchView = null;
  }
}
