/*
 * Binds TradeRecordActivity's views for Butter Knife. bind looks up each required view by id and
 * casts it into the matching field, then wires the date row's clicks to a
 * TradeRecordClickListener; unbind sets those fields back to null.
 */
package com.calvetor.merchant.activity.record;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

// Generated code from Butter Knife. Do not modify!
public class TradeRecordActivity$$ViewBinder<T extends com.calvetor.merchant.activity.record.TradeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure's message.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    view = finder.findRequiredView(source, R.id.prTradeRecord, "field 'prTradeRecord'");
    target.prTradeRecord = finder.castView(view, R.id.prTradeRecord, "field 'prTradeRecord'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // The date row is looked up only to attach its click handler; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rlDate, "method 'onClick'");
    view.setOnClickListener(new TradeRecordClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvDate = null;
    target.ivArrow = null;
    target.prTradeRecord = null;
    target.tvEmpty = null;
  }
}
