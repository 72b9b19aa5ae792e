/*
 * Binds and unbinds the LogisticsAdapter.ViewHolder fields to the views of one logistics row,
 * found by id in the given source.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/** Binds the views of {@link com.calvetor.merchant.adapters.manage.LogisticsAdapter.ViewHolder}. */
public class LogisticsAdapter$ViewHolder$$ViewBinder<T extends LogisticsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field is fetched with findRequiredView, which throws if the id is absent from the layout,
   * then cast to the field's declared type; the quoted names appear in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewLine1, "field 'viewLine1'");
    target.viewLine1 = finder.castView(view, R.id.viewLine1, "field 'viewLine1'");
    view = finder.findRequiredView(source, R.id.tvStep, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tvStep, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.viewLine2 = finder.castView(view, R.id.viewLine2, "field 'viewLine2'");
    view = finder.findRequiredView(source, R.id.llStep, "field 'llStep'");
    target.llStep = finder.castView(view, R.id.llStep, "field 'llStep'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    // divider is declared as a plain View, so the found view is assigned with a direct cast
    // instead of castView.
    target.divider = (View) finder.findRequiredView(source, R.id.viewDivider, "field 'divider'");
  }

  /**
   * Clears every field bound above so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.viewLine1 = null;
    target.tvStep = null;
    target.viewLine2 = null;
    target.llStep = null;
    target.tvTime = null;
    target.tvLocation = null;
    target.divider = null;
  }
}
