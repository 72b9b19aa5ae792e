/*
 * Connects EditTextUnit's unit label and input field to its fields through Butter Knife. Both ids
 * must exist in the inflated layout, and unbind nulls both fields.
 */
package com.calvetor.merchant.view;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class EditTextUnit$$ViewBinder<T extends com.calvetor.merchant.view.EditTextUnit> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvUnit = finder.castView(finder.findRequiredView(source, R.id.tvUnit, "field 'tvUnit'"), R.id.tvUnit, "field 'tvUnit'");
    target.etUnit = finder.castView(finder.findRequiredView(source, R.id.etUnit, "field 'etUnit'"), R.id.etUnit, "field 'etUnit'");
  }

  @Override public void unbind(T target) {
    target.tvUnit = null;
    target.etUnit = null;
  }
}
