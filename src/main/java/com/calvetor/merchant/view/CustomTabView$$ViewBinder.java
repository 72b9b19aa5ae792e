/*
 * Connects CustomTabView's label and icon views to its fields through Butter Knife. Both ids are
 * required, so a layout missing either one fails at bind, and unbind nulls both fields.
 */
package com.calvetor.merchant.view;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class CustomTabView$$ViewBinder<T extends com.calvetor.merchant.view.CustomTabView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTabName = finder.castView(finder.findRequiredView(source, R.id.tvTabName, "field 'tvTabName'"), R.id.tvTabName, "field 'tvTabName'");
    target.ivTab = finder.castView(finder.findRequiredView(source, R.id.ivTab, "field 'ivTab'"), R.id.ivTab, "field 'ivTab'");
  }

  @Override public void unbind(T target) {
    target.tvTabName = null;
    target.ivTab = null;
  }
}
