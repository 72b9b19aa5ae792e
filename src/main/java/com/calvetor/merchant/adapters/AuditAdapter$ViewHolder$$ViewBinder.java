/*
 * Fills an audit step row's ViewHolder fields from its inflated view by resource id, and nulls
 * them on unbind. Layout ids with underscores (view_line1, view_line2, ll_step) map to camel-case
 * fields. Each lookup uses findRequiredView, so a row layout missing any of the seven ids makes
 * binding fail with the quoted field name.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class AuditAdapter$ViewHolder$$ViewBinder<T extends AuditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    // castView casts to the field's declared type; viewLine1 and viewLine2 are TextView fields, so
    // the layout views must be TextViews.
    target.viewLine1 = finder.castView(view, R.id.view_line1, "field 'viewLine1'");
    view = finder.findRequiredView(source, R.id.tvStep, "field 'tvStep'");
    target.tvStep = finder.castView(view, R.id.tvStep, "field 'tvStep'");
    view = finder.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine2 = finder.castView(view, R.id.view_line2, "field 'viewLine2'");
    view = finder.findRequiredView(source, R.id.ll_step, "field 'llStep'");
    target.llStep = finder.castView(view, R.id.ll_step, "field 'llStep'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
  }

  /**
   * Clears all seven fields so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.viewLine1 = null;
    target.tvStep = null;
    target.viewLine2 = null;
    target.llStep = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvReason = null;
  }
}
