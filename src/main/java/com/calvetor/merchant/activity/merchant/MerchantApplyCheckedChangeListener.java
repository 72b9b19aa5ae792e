/*
 * Keeps MerchantApplyActivity's applyType and address visibility in step with the checked radio
 * button.
 */
package com.calvetor.merchant.activity.merchant;

import android.widget.RadioGroup;

class MerchantApplyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
  final MerchantApplyActivity activity;

  MerchantApplyCheckedChangeListener(MerchantApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
    // rbOnline sets type 1 and calls setAddressVisible(false), while rbEntity sets type 2 and
    // calls setAddressVisible(true). Any other id changes neither value.
    if (checkedId == activity.rbOnline.getId()) {
      activity.applyType = 1;
      activity.setAddressVisible(false);
    }else if (checkedId == activity.rbEntity.getId()){
      activity.applyType = 2;
      activity.setAddressVisible(true);
    }
  }
}
