/*
 * Forwards debounced clicks on a second bound view of a WaitSendGoodsOrderDetailActivity to its
 * onClick(View), which gets the clicked view and can tell the controls apart by it.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitSendGoodsDetailClickListenerB extends DebouncingOnClickListener {
  final WaitSendGoodsOrderDetailActivity$$ViewBinder binder;
  final WaitSendGoodsOrderDetailActivity activity;

  WaitSendGoodsDetailClickListenerB(WaitSendGoodsOrderDetailActivity$$ViewBinder binder, WaitSendGoodsOrderDetailActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
