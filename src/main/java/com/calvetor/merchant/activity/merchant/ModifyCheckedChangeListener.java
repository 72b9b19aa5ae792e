/*
 * Records which radio button is checked in ModifyActivity's applyType field: 1 for rbOnline, 2 for
 * rbEntity.
 */
package com.calvetor.merchant.activity.merchant;

import android.widget.RadioGroup;

class ModifyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final ModifyActivity activity;

  ModifyCheckedChangeListener(ModifyActivity activity) {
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
