package com.calvetor.merchant.activity.publicnumber;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed discovery account name into the screen's discoveryAccount field, which the
 * title bar button checks and submits.
 */
class DiscoveryAccountTextWatcher implements TextWatcher {
  final DiscoveryAccountActivity activity;

  DiscoveryAccountTextWatcher(DiscoveryAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.discoveryAccount = s.toString();
  }
}
