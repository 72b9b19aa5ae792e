/*
 * Text watcher that mirrors an EditTextUnit's input field into its unit label; only onTextChanged
 * acts.
 */
package com.calvetor.merchant.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.calvetor.merchant.utils.AppUtil;

class EditTextUnitWatcher implements TextWatcher {
  final EditTextUnit owner;

  EditTextUnitWatcher(
    EditTextUnit owner
  ) {
    this.owner = owner;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Passes the new text and 2 to AppUtil.limitDecimalInput, then reads etUnit again rather than
    // s, so the label shows what the field holds after that call.
    AppUtil.getInstance().limitDecimalInput(owner.etUnit, s.toString(),2);

    owner.defaultText = owner.etUnit.getText().toString().trim();
    // For field text 12.5 and unit kg the label reads 12.5 kg.
    owner.tvUnit.setText(String.format("%s %s", owner.defaultText, owner.unit));
    // Empty text clears the label instead of leaving the unit standing alone.
    if (owner.defaultText.length()==0) owner.tvUnit.setText("");
  }
}
