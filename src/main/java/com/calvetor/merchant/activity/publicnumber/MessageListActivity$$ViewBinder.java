/*
 * Looks up the title bar, pull-to-refresh list and empty-state text view of a MessageListActivity
 * by resource id and stores them in its fields, then clears those fields again on unbind.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class MessageListActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.MessageListActivity> implements ButterKnife.ViewBinder<T>
{

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // findRequiredView throws rather than returning null when the id is absent from the layout,
    // naming the quoted field; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override public void unbind(T target)
  {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
