/*
 * Copies the title bar, list and empty-text views into MessageDetailActivity's fields on bind and
 * sets them back to null on unbind.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MessageDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    // The field tvEmpty is looked up under the id tv_empty, so the layout must use that spelling.
    // A missing id fails through findRequiredView.
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
