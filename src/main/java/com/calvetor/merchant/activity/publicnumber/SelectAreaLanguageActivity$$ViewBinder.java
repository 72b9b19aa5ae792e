/*
 * Binds SelectAreaLanguageActivity's title bar and list view with no click wiring; bind throws if
 * either id is missing from the layout, and unbind clears both fields.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class SelectAreaLanguageActivity$$ViewBinder<T extends SelectAreaLanguageActivity> implements ButterKnife.ViewBinder<T> {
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
