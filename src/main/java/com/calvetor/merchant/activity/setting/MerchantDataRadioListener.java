/*
 * Responds to the merchant-type radio group by setting applyType and the address mode. The online
 * button sets applyType to 1 and turns address mode off; the entity button sets it to 2 and turns
 * address mode on.
 */
package com.calvetor.merchant.activity.setting;

import android.widget.RadioGroup;

class MerchantDataRadioListener implements RadioGroup.OnCheckedChangeListener {
    final MerchantDataActivity activity;

    MerchantDataRadioListener(MerchantDataActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == activity.rbOnline.getId()) {
            activity.applyType = 1;
            activity.setAddressMode(false);
        } else if (checkedId == activity.rbEntity.getId()) {
            activity.applyType = 2;
            activity.setAddressMode(true);
        }
    }
}
