/*
 * Keeps the on-sale toggle of an AddGoodsActivity in step with a checked-state change: tbIsOnsale
 * gets the new checked flag and a matching background drawable.
 */
package com.calvetor.merchant.activity.manage;

import android.widget.CompoundButton;

import com.calvetor.merchant.R;

class AddGoodsOnsaleCheckListener implements CompoundButton.OnCheckedChangeListener {
  final AddGoodsActivity activity;

  AddGoodsOnsaleCheckListener(AddGoodsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Checked shows toggle_check and unchecked shows toggle_uncheck; calling setChecked with the
    // value the button already has fires no second change event.
    if(isChecked){
      activity.tbIsOnsale.setChecked(true);
      activity.tbIsOnsale.setBackgroundResource(R.drawable.toggle_check);
    }else{
      activity.tbIsOnsale.setChecked(false);
      activity.tbIsOnsale.setBackgroundResource(R.drawable.toggle_uncheck);
    }
  }
}
