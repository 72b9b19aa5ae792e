/*
 * Runnable that calls KeyboardUtils.showKeyboard on the given EditText each time it runs; it reads
 * or changes no state of the held GoodsCategoryManageActivity.
 */
package com.calvetor.merchant.activity.manage;

import android.widget.EditText;

import com.calvetor.merchant.utils.KeyboardUtils;

class GoodsCategoryKeyboardShowTask implements Runnable {
  final GoodsCategoryManageActivity activity;

  final EditText text;

  GoodsCategoryKeyboardShowTask(GoodsCategoryManageActivity activity, EditText text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void run() {
    KeyboardUtils.showKeyboard(text);
  }
}
