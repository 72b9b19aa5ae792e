/*
 * Shows a screen with a title bar and a list of order categories, where each row shows an image
 * and a name taken from resource ids. onCreate inflates the layout, binds the views, wires the
 * back action and then builds the list. The rows come from OrderManageTypeList, built with this
 * activity and handed to an adapter whose holder and bindData set each row's icon and text. Row
 * taps go to a separate OrderManageItemClickListener.
 */
package com.calvetor.merchant.activity.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseActivity;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.view.TitleBar;

/**
 * 订单管理界面
 */
public class OrderManageActivity extends BaseActivity {

    private OrderAdapter2 adapter;

    @Bind(R.id.titleBar)
    TitleBar titleBar;

    @Bind(R.id.listView)
    ListView listView;

    /**
     * Created when the activity object is constructed, before onCreate, and attached to the list
     * only at the end of initList.
     */
    private AdapterView.OnItemClickListener itemClickListener = new OrderManageItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up titleBar and listView in
        // it; initTitleBar and initList then need those bound fields.
        setContentView(R.layout.activity_order_manage);
        ButterKnife.bind(this);
        initTitleBar();
        initList();
    }

    private void initTitleBar() {
        titleBar.setOnBackListener(this);
    }

    /**
     * 初始化列表
     */
    private void initList(){
        OrderManageTypeList list = new OrderManageTypeList(this);
        adapter = new OrderAdapter2(mContext);
        listView.setAdapter(adapter);
        adapter.setData(list);
        listView.setOnItemClickListener(itemClickListener);
    }


    /**
     * Holds one row's image and name views; being static it keeps no reference to the activity,
     * and its constructor binds both views from the row view it is given.
     */
    static class ViewHolder {
        @Bind(R.id.ivOrder)
        ImageView ivOrder;
        @Bind(R.id.tvOrderName)
        TextView tvOrderName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 订单管理列表的适配器
     */
    private class OrderAdapter2 extends BaseListAdapter<OrderItem, ViewHolder> {
        @Override
        public ViewHolder createViewHolder(View view) {
            return new ViewHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_order_manage;
        }

        public OrderAdapter2(Context context) {
            super(context);
        }

        @Override
        public void bindData(ViewHolder holder, int index, OrderItem item) {
            // Both values are resource ids: the image id goes straight to the ImageView, while the
            // name id is first resolved to text through the activity's getString.
            holder.ivOrder.setImageResource(item.getImageRes());
            holder.tvOrderName.setText(getString(item.getNameRes()));
        }

        @Override
        public void bindView(ViewHolder viewHolder, View view, ViewGroup parent, int index) {
        }
    }

    /**
     * 订单管理列表项
     */

    class OrderItem {
        private int imageRes;
        /**
         * String resource id, resolved only when a row is bound.
         */
        private int nameRes;

        public OrderItem(int imageRes, int nameRes) {
            this.imageRes = imageRes;
            this.nameRes = nameRes;
        }

        public int getImageRes() {
            return imageRes;
        }

        public int getNameRes() {
            return nameRes;
        }
    }
}
