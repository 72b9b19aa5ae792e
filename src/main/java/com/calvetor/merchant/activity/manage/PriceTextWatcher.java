package com.calvetor.merchant.activity.manage;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.merchant.utils.AppUtil;

/**
 * Keeps the product price to at most two decimals.
 */
class PriceTextWatcher implements TextWatcher {
  final AddGoodsActivity activity;

  PriceTextWatcher(AddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Setting the cut text calls this watcher again, now within the limit.
    AppUtil.getInstance().limitDecimalInput(activity.etProductPrice, s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
