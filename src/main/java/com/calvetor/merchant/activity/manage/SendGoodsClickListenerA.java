/*
 * Forwards debounced clicks on a bound view of a SendGoodsActivity to the activity's
 * onClick(View), passing the clicked view so the activity can branch on it.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendGoodsClickListenerA extends DebouncingOnClickListener {
  final SendGoodsActivity$$ViewBinder binder;
  final SendGoodsActivity activity;

  SendGoodsClickListenerA(SendGoodsActivity$$ViewBinder binder, SendGoodsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
