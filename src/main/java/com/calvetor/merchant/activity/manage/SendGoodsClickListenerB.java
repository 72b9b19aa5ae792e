/*
 * Forwards debounced clicks on another bound view of a SendGoodsActivity to the same
 * onClick(View), which tells this control apart by the view passed in.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendGoodsClickListenerB extends DebouncingOnClickListener {
  final SendGoodsActivity$$ViewBinder binder;
  final SendGoodsActivity activity;

  SendGoodsClickListenerB(SendGoodsActivity$$ViewBinder binder, SendGoodsActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
