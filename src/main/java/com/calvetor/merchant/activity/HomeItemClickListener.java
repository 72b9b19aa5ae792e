/*
 * Turns a tap on the home grid into navigation: the position, which follows the item order built
 * in HomeItemList, picks the screen MainActivity opens. Position 0 starts the receive-money screen
 * for a result, and position 7 runs a server check through checkPublicNumberApplication instead of
 * opening a screen. Positions outside 0 to 8 do nothing.
 */
package com.calvetor.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.activity.appreciationservice.AppreciationServiceActivity;
import com.calvetor.merchant.activity.comments.StoreCommentsActivity;
import com.calvetor.merchant.activity.manage.GoodsCategoryManageActivity;
import com.calvetor.merchant.activity.manage.GoodsManageActivity;
import com.calvetor.merchant.activity.manage.OrderManageActivity;
import com.calvetor.merchant.activity.receive.ReceivedMoneysActivity;
import com.calvetor.merchant.activity.record.TradeRecordActivity;
import com.calvetor.merchant.activity.setting.HideTreasureSettingActivity;

/**
 * GridView 点击事件处理
 */
class HomeItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Held for its context and navigation helpers; every case calls back into it.
     */
    final MainActivity activity;

    HomeItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        switch (position) {
            case 0:
                intent = new Intent(activity.mContext, ReceivedMoneysActivity.class);
                // Request code 1 must match the check in MainActivity.onActivityResult, which acts
                // on RESULT_OK.
                activity.startActivityForResult(intent, 1);
                break;
            case 1:
                activity.startIntent(TradeRecordActivity.class);
                break;
            case 2:
                activity.startIntent(HideTreasureSettingActivity.class);
                break;
            case 3:
                activity.startIntent(GoodsManageActivity.class);
                break;
            case 4:
                activity.startIntent(OrderManageActivity.class);
                break;
            case 5:
                activity.startIntent(GoodsCategoryManageActivity.class);
                break;
            case 6:
                activity.startIntent(AppreciationServiceActivity.class);
                break;
            case 7:
                // Nothing opens here yet; the screen is chosen in MainActivity.onSuccess once the
                // server answers.
                activity.checkPublicNumberApplication();
                break;
            case 8:
                activity.startIntent(StoreCommentsActivity.class);
                break;
            default:
                break;
        }
    }
}
