/*
 * Fixed list of the four order types shown by an OrderManageActivity, each pairing an icon
 * drawable with a title string; OrderItem is an inner class, so each item is built through
 * activity.new.
 */
package com.calvetor.merchant.activity.manage;

import com.calvetor.merchant.R;

import java.util.ArrayList;

class OrderManageTypeList extends ArrayList<OrderManageActivity.OrderItem> {
    final OrderManageActivity activity;

    OrderManageTypeList(OrderManageActivity activity) {
        super();
        this.activity = activity;
        // The order of these adds fixes the row positions that OrderManageItemClickListener maps
        // to target activities.
        this.add(activity.new OrderItem(R.drawable.iv_wait_take_order, R.string.waitOrderTaking));
        this.add(activity.new OrderItem(R.drawable.iv_wait_sendgoods_order, R.string.waitSendGoodsOrder));
        this.add(activity.new OrderItem(R.drawable.iv_wait_confirm_order, R.string.waitConfirmOrder));
        this.add(activity.new OrderItem(R.drawable.iv_already_finish_order, R.string.alreadyFinishOrder));
    }
}
