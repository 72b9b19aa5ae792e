/*
 * Binds the icon, name label and divider of a settings row onto SettingAdapter.ViewHolder, and
 * clears all three in unbind.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class SettingAdapter$ViewHolder$$ViewBinder<T extends SettingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivItem, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.ivItem, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tvItemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tvItemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.viewLine, "field 'ViewLine'");
    // The divider field is declared as a plain View, so the found view is stored directly without
    // castView.
    target.ViewLine = view;
  }

  @Override public void unbind(T target) {
    target.ivItem = null;
    target.tvItemName = null;
    target.ViewLine = null;
  }
}
