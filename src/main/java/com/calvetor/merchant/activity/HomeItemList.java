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
        // List order is the grid position that HomeItemClickListener switches on; reorder both
        // together.
        add(new HomeItem(R.drawable.iv_home_receive_money,R.string.receiveMoney));
        add(new HomeItem(R.drawable.iv_home_trade_record,R.string.tradeRecord));
        add(new HomeItem(R.drawable.iv_home_rebate_setting,R.string.hideTreasureSetting));
        add(new HomeItem(R.drawable.iv_home_goods_manage,R.string.goodsManage));
        add(new HomeItem(R.drawable.iv_home_order_manage,R.string.orderManage));
        add(new HomeItem(R.drawable.iv_home_goods_classification,R.string.manageProductCategory));
        add(new HomeItem(R.drawable.iv_home_appreciation_service,R.string.appreciationService));
        // The two empty items fill positions 7 and 8, which fall to the listener's default branch,
        // so tapping them does nothing.
        add(new HomeItem(0, 0));
        add(new HomeItem(0, 0));
    }
}
