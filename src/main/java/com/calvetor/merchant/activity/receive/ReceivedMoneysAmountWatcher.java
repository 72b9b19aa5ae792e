/*
 * TextWatcher on etMoney that, on each change, passes the new text to limitDecimalInput and then
 * has the activity recompute its amounts; once the field is empty, it also clears the three amount
 * texts.
 */
package com.calvetor.merchant.activity.receive;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.merchant.utils.AppUtil;

class ReceivedMoneysAmountWatcher implements TextWatcher {
  final ReceivedMoneysActivity activity;

  ReceivedMoneysAmountWatcher(ReceivedMoneysActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    AppUtil.getInstance().limitDecimalInput(activity.etMoney, charSequence.toString());
    activity.updateAmounts();
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Clearing here covers empty input, where updateAmounts' parse throws and leaves the previous
    // texts.
    if (editable.length() == 0) {
      activity.tvReceivedAmount.setText("");
      activity.tvUserReturn.setText("");
      activity.tvSellerAmount.setText("");
    }
  }
}
