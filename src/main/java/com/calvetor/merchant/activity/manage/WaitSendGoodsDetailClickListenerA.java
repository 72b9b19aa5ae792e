/*
 * Forwards debounced clicks on a bound view of a WaitSendGoodsOrderDetailActivity to the
 * activity's onClick(View); it passes the clicked view so that one handler can branch on which
 * control was pressed.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitSendGoodsDetailClickListenerA extends DebouncingOnClickListener {
  final WaitSendGoodsOrderDetailActivity$$ViewBinder binder;
  final WaitSendGoodsOrderDetailActivity activity;

  WaitSendGoodsDetailClickListenerA(WaitSendGoodsOrderDetailActivity$$ViewBinder binder, WaitSendGoodsOrderDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
