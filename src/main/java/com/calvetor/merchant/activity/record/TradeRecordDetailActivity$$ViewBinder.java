/*
 * Butter Knife binder for TradeRecordDetailActivity. bind finds each of seven required views by id
 * in the source and casts it into the matching field of the target, and unbind sets the same seven
 * fields back to null. No click handlers are wired here; back handling comes from the title bar
 * listener the activity sets itself.
 */
package com.calvetor.merchant.activity.record;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

// Generated code from Butter Knife. Do not modify!
public class TradeRecordDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.record.TradeRecordDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // Some ids are snake_case while others match the field name; the quoted text is only the label
    // used if the view is missing.
    view = finder.findRequiredView(source, R.id.tvTradeId, "field 'tvTradeId'");
    target.tvTradeId = finder.castView(view, R.id.tvTradeId, "field 'tvTradeId'");
    view = finder.findRequiredView(source, R.id.tv_user, "field 'tvUser'");
    target.tvUser = finder.castView(view, R.id.tv_user, "field 'tvUser'");
    view = finder.findRequiredView(source, R.id.tv_contactWay, "field 'tvContactWay'");
    target.tvContactWay = finder.castView(view, R.id.tv_contactWay, "field 'tvContactWay'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_returnRate, "field 'tvReturnRate'");
    target.tvReturnRate = finder.castView(view, R.id.tv_returnRate, "field 'tvReturnRate'");
  }

  /**
   * unbind clears exactly the fields bind set, so any view added to bind needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvTime = null;
    target.tvTradeId = null;
    target.tvUser = null;
    target.tvContactWay = null;
    target.tvMoney = null;
    target.tvReturnRate = null;
  }
}
