/*
 * Shows order rows with id, creation time, paid total and a grid of product images, and attaches a
 * click handler to each row's root view. The adapter's data starts as its own empty orders list;
 * bindData fills the text views, and bindImages builds a fresh OrderImageAdapter for the row's
 * grid each time a row is bound.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.manage.OrderListInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理、订单信息中心。
 * 列表显示：商品信息若没有，则不显示
 */
public class OrderAdapter extends BaseListAdapter<OrderListInfo.ListBean, OrderAdapter.ViewHolder> {
    private List<OrderListInfo.ListBean> orders = new ArrayList<>();
    /**
     * Package-private, so other classes in this package can read it.
     */
    OnItemClickListener listener;
    private Context context;
    /**
     * Replaced on every bind, so it refers only to the grid adapter of the most recently bound
     * row.
     */
    private OrderImageAdapter imageAdapter;

    public OrderAdapter(Context context, OnItemClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        setData(orders);
    }

    @Override
    public OrderAdapter.ViewHolder createViewHolder(View itemView) {
        return new OrderAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public void bindData(ViewHolder holder, int position, OrderListInfo.ListBean info) {
        //展示图片：无商品信息数据时不显示图片
        bindImages(holder, info);
        //订单信息
        setText(holder.tvOrderNumber, getString(R.string.orderNumber) + " " +  info.id);
        setText(holder.tvOrderTime, AppUtil.formatDate(info.createAt, "yyyy-MM-dd HH:mm"));
        // The amount goes through formatFourDecimals and is wrapped in a font tag carrying the
        // yellow_ba14 colour value; setHtmlText then renders the whole string as HTML.
        String total = getString(R.string.orderTotalMoney) + " <font color=" + getColor(R.color.yellow_ba14) + ">"
                + AppUtil.formatFourDecimals(info.paitotal + "") + "</font> " + getColorString(R.color.text_black_1a);
        setHtmlText(holder.tvOrderTotalMoney, total);
    }


    /**
     * 展示图片：无商品信息数据时不显示图片
     */
    private void bindImages(ViewHolder holder, OrderListInfo.ListBean info) {
        // A new grid adapter per bind means a reused row never shows the previous order's images.
        imageAdapter = new OrderImageAdapter(context);
        holder.gridView.setAdapter(imageAdapter);
        String images = info.imageList;
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(images)) {
            holder.gridView.setVisibility(View.VISIBLE);
            // For example "a.jpg,b.jpg" gives two cells, while a value of only commas splits to an
            // empty array, leaving the grid visible but with no data.
            String[] strs = images.split(",");
            list.clear();
            if (strs.length > 0) {
                for (String item : strs) {
                    list.add(item);
                }
                imageAdapter.setData(list);
            }
        } else {
            // Orders with no image string hide the grid entirely, so it takes no space.
            holder.gridView.setVisibility(View.GONE);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {
        setClickListener(holder.viewOrderRoot, view, parent, position);
    }

    /**
     * The id of the root view is passed on as the item id, together with the row view, parent and
     * position.
     */
    private void setClickListener(View v, View view, ViewGroup parent, int position) {
        int id = v.getId();
        v.setOnClickListener(new OrderItemClickListener(this, view, parent, position, id));
    }

    static class ViewHolder {
        @Bind(R.id.tvOrderTime)
        TextView tvOrderTime;
        @Bind(R.id.tvOrderNumber)
        TextView tvOrderNumber;
        @Bind(R.id.tvOrderTotalMoney)
        TextView tvOrderTotalMoney;
        @Bind(R.id.gridView)
        NoScrollGridView gridView;
        @Bind(R.id.llOrder)
        LinearLayout llOrder;
        @Bind(R.id.viewOrderRoot)
        View viewOrderRoot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
