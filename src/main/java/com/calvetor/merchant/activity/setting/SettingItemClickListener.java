/*
 * Maps a tap on a settings row to the screen it opens, using the row's position in the adapter.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;
import android.widget.AdapterView;

class SettingItemClickListener implements AdapterView.OnItemClickListener {

    final SettingActivity activity;

    SettingItemClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
         // Positions follow the order of SettingItemList: 0 merchant setting, 1 merchant data, 2
         // postage, 3 language, 4 feedback, 5 safety center. Reordering that list needs the same
         // change here, and any other position does nothing.
         switch (position) {
            case 0:
                // Row 0, labelled merchantSetting, opens MerchantImageSetting.
                activity.startIntent(MerchantImageSetting.class);
                break;
             case 1:
                 //商家资料
                 activity.startIntent(MerchantDataActivity.class);
                 break;
             case 2:
                 //邮费设置
                 activity.startIntent(PostageSettingActivity.class);
                 break;
             case 3:
                 //语言
                 activity.startIntent(LanguageSettingActivity.class);
                 break;
             case 4:
                 // 意见反馈
                 activity.startIntent(ProblemFeedbackActivity.class);
                 break;
             case 5:
                 // 安全中心
                 activity.startIntent(SafetyCenterActivity.class);
                 break;
             default:
                 break;
         }
    }
}
