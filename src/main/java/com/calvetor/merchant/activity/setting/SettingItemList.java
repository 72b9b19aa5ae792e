/*
 * The six rows of the settings list, each made of an icon drawable and a string resource, added in
 * a fixed order.
 */
package com.calvetor.merchant.activity.setting;

import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.SettingItem;

import java.util.ArrayList;

class SettingItemList extends ArrayList<SettingItem> {

    final SettingActivity activity;

    /**
     * The order of the add calls sets each row's position, and SettingItemClickListener switches
     * on those positions, so the two must change together.
     */
    SettingItemList(SettingActivity settingActivity) {
        super();
        this.activity=settingActivity;

        //商家设置
        add(new SettingItem(R.drawable.iv_merchant_setting, R.string.merchantSetting));
        //商家资料
        add(new SettingItem(R.drawable.iv_merchant_data, R.string.merchantData));
        //邮费设置
        add(new SettingItem(R.drawable.iv_postage_setting, R.string.postageSetting));
        //语言切换
        add(new SettingItem(R.drawable.iv_language_setting, R.string.languageSwitch));
        //意见反馈
        add(new SettingItem(R.drawable.iv_problem_feedback, R.string.problemFeedback));
        //安全中心
        add(new SettingItem(R.drawable.iv_safety_center, R.string.safetyCenter));
    }
}
