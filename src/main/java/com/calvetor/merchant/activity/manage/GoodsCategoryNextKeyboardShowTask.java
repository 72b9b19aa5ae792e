/*
 * Runnable that calls KeyboardUtils.showKeyboard on the given EditText when run; the held
 * GoodsCategoryManageNextActivity is not read or changed.
 */
package com.calvetor.merchant.activity.manage;

import android.widget.EditText;

import com.calvetor.merchant.utils.KeyboardUtils;

class GoodsCategoryNextKeyboardShowTask implements Runnable {
  final GoodsCategoryManageNextActivity activity;

  final EditText text;

  GoodsCategoryNextKeyboardShowTask(GoodsCategoryManageNextActivity activity, EditText text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    KeyboardUtils.showKeyboard(text);
  }
}
