/*
 * Nine home-grid entries, each pairing an icon with a label, in the fixed order whose positions
 * HomeItemClickListener switches on; inserting or moving an entry shifts every later position, so
 * both must change together.
 */
package com.calvetor.merchant.activity;

import com.calvetor.merchant.R;
import com.calvetor.merchant.entitys.HomeItem;

import java.util.ArrayList;

/**
 * 首页功能数据
 */
class HomeItemList extends ArrayList<HomeItem>{
    final MainActivity mainActivity;

    HomeItemList(MainActivity mainActivity) {
        super();
        this.mainActivity = mainActivity;
        // Position 0; each add appends, so the list index equals the grid position.
        add(new HomeItem(R.drawable.iv_home_receive_money,R.string.receiveMoney));
        add(new HomeItem(R.drawable.iv_home_trade_record,R.string.tradeRecord));
        add(new HomeItem(R.drawable.iv_home_rebate_setting,R.string.hideTreasureSetting));
        add(new HomeItem(R.drawable.iv_home_goods_manage,R.string.goodsManage));
        add(new HomeItem(R.drawable.iv_home_order_manage,R.string.orderManage));
        add(new HomeItem(R.drawable.iv_home_goods_classification,R.string.manageProductCategory));
        add(new HomeItem(R.drawable.iv_home_appreciation_service,R.string.appreciationService));
        // Position 7 opens the official account, position 8 the store comments.
        add(new HomeItem(R.drawable.iv_home_public_number,R.string.publicNumber));
        add(new HomeItem(R.drawable.iv_home_store_comments,R.string.storeComments));
    }
}
