/*
 * Feeds one image per cell into an order's product grid, turning each stored image string into a
 * URL with AppUtil.buildImageUrl and loading it into ivGoods through ImageLoader2, using the
 * item_order_image layout.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;

public class OrderImageAdapter extends BaseListAdapter<String, OrderImageAdapter.ViewHolder> {

    private Context context;
    public OrderImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public OrderImageAdapter.ViewHolder createViewHolder(View itemView) {
        return new OrderImageAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_image;
    }

    @Override
    public void bindData(OrderImageAdapter.ViewHolder holder, int position, String image) {
        // The first argument is true for every cell; the loader also receives the iv_default
        // drawable along with the URL.
        String imageUrl = AppUtil.buildImageUrl(true, image);
        ImageLoader2.loadFitted(context, imageUrl, R.drawable.iv_default, holder.ivGoods);
    }

    /**
     * Image cells take no click handlers.
     */
    @Override
    public void bindView(OrderImageAdapter.ViewHolder holder, View view, ViewGroup parent, int position) {
    }

    static class ViewHolder {
        @Bind(R.id.ivGoods)
        ImageView ivGoods;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
