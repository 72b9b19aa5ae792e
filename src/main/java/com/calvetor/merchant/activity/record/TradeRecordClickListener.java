/*
 * Forwards a click to TradeRecordActivity.onClick without the clicked view. The butterknife
 * debouncing base class ignores further clicks that arrive right after one is handled.
 */
package com.calvetor.merchant.activity.record;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TradeRecordClickListener extends DebouncingOnClickListener {
   final TradeRecordActivity$$ViewBinder binder;
   final TradeRecordActivity activity;

   TradeRecordClickListener(TradeRecordActivity$$ViewBinder binder, TradeRecordActivity activity) {
      this.binder = binder;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onClick();
   }
}
