/*
 * Limits the profit-rate field of an AddGoodsActivity to whole values from 0 to 100, keeps the
 * last accepted value in activity.pendingCount, and puts that value back when the input leaves the
 * range.
 */
package com.calvetor.merchant.activity.manage;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.merchant.utils.AppUtil;

class AddGoodsPriceRateWatcher implements TextWatcher {
  final AddGoodsActivity activity;

  AddGoodsPriceRateWatcher(AddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    int inputCount = AppUtil.parseIntSafe(s.toString());
    // Only 0..100 is accepted; anything else restores the last valid value
    if (inputCount < 0 || inputCount > 100 ) {
      // Example: with pendingCount 30, typing "150" parses to 150, so the text becomes "30" with
      // the cursor at index 2, the end; that setText fires this watcher again with an in-range
      // value.
      activity.etProductProfitRate.setText(activity.pendingCount + "");
      activity.etProductProfitRate.setSelection((activity.pendingCount + "").length());
    }else{
      activity.pendingCount = inputCount;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
