/*
 * Tracks which radio button is checked in ApplyJoinActivity by writing a code into its applyType
 * field: rbOnline gives 1 and rbEntity gives 2.
 */
package com.calvetor.merchant.activity.merchant;

import android.widget.RadioGroup;

class ApplyJoinCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final ApplyJoinActivity activity;

  ApplyJoinCheckedChangeListener(ApplyJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    if (checkedId == activity.rbOnline.getId()) {
      activity.applyType = 1;
    }else if (checkedId == activity.rbEntity.getId()){
      activity.applyType = 2;
    }
  }
}
