/*
 * Binds the five text views of a trade record row onto TradeRecordAdapter.ViewHolder: trade id,
 * amount, time, net receipts and payment state. unbind clears them.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class TradeRecordAdapter$ViewHolder$$ViewBinder<T extends TradeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView. A row layout missing any of these ids therefore fails
    // when the holder is built, with the quoted field name in the error, rather than later in
    // bindItem.
    view = finder.findRequiredView(source, R.id.tvTradeId, "field 'tvTradeId'");
    target.tvTradeId = finder.castView(view, R.id.tvTradeId, "field 'tvTradeId'");
    view = finder.findRequiredView(source, R.id.tvTradeMoney, "field 'tvTradeMoney'");
    target.tvTradeMoney = finder.castView(view, R.id.tvTradeMoney, "field 'tvTradeMoney'");
    view = finder.findRequiredView(source, R.id.tvTradeTime, "field 'tvTradeTime'");
    target.tvTradeTime = finder.castView(view, R.id.tvTradeTime, "field 'tvTradeTime'");
    view = finder.findRequiredView(source, R.id.tv_netReceipts, "field 'tvNetReceipts'");
    target.tvNetReceipts = finder.castView(view, R.id.tv_netReceipts, "field 'tvNetReceipts'");
    view = finder.findRequiredView(source, R.id.tv_paiState, "field 'tvPaiState'");
    target.tvPaiState = finder.castView(view, R.id.tv_paiState, "field 'tvPaiState'");
  }

  /**
   * Set to null so the holder keeps no row views alive.
   */
  @Override public void unbind(T target) {
    target.tvTradeId = null;
    target.tvTradeMoney = null;
    target.tvTradeTime = null;
    target.tvNetReceipts = null;
    target.tvPaiState = null;
  }
}
