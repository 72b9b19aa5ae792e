/*
 * Shows the lines of an order's details on top of BaseListAdapter, which supplies the row layout
 * id and the holder and passes each item back through the untyped bindData. Every line shows its
 * name, its unit price, its quantity, a coloured subtotal and an image loaded from the item's
 * image list.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.manage.OrderDetailInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;

public class GoodsListAdapter extends BaseListAdapter {
    private Context context;

    public GoodsListAdapter(Context c) {
        super(c);
        context = c;
    }

    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods_list;
    }

    /**
     * Does no per-row view setup; all content comes from bindData.
     */
    public void bindHolder(ViewHolder v, View convertView, ViewGroup parent, int position) {

    }

    public void bindData(ViewHolder v, int position, OrderDetailInfo.OrderDetailsBean t) {
        setText(v.tvGoodsName, t.productName);
        // The price is formatted to four decimals and followed by a coloured suffix, then set as
        // HTML.
        setHtmlText(v.tvGoodsPrice, AppUtil.formatFourDecimals(t.price + "") + " " + colorSuffix(R.color.text_gray_99));
        setText(v.tvGoodsNumber, getResString(R.string.goodsAccount) + " " + t.num);
        // The subtotal is price times num, with num parsed by parseDoubleSafe. For example, price
        // 2.5 and num "4" multiply to 10 before being formatted and wrapped in a font tag in the
        // yellow_ba14 colour.
        setHtmlText(v.tvSubtotal, getResString(R.string.subtotal) + " " + "<font color=" + colorValue(R.color.yellow_ba14) + ">" + AppUtil.formatFourDecimals(AppUtil.formatNumber(AppUtil.multiply2(t.price, AppUtil.parseDoubleSafe(t.num)))) + "</font> " + colorSuffix(R.color.text_black_1a));
        // Builds the image URL from imageList with the flag set to true and passes the iv_default
        // drawable along with it to the loader.
        ImageLoader2.loadFitted(context, AppUtil.buildImageUrl(true,t.imageList),R.drawable.iv_default, v.ivGoods);
    }

    static class ViewHolder {
        @Bind(R.id.ivGoods)
        ImageView ivGoods;
        @Bind(R.id.tvGoodsName)
        TextView tvGoodsName;
        @Bind(R.id.tvGoodsPrice)
        TextView tvGoodsPrice;
        @Bind(R.id.tvGoodsNumber)
        TextView tvGoodsNumber;
        @Bind(R.id.tvSubtotal)
        TextView tvSubtotal;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void bindData(Object holder, int position, Object t) {
        // Casts the base class's arguments; an item that is not an OrderDetailsBean throws
        // ClassCastException.
        bindData((ViewHolder) holder, position, (OrderDetailInfo.OrderDetailsBean) t);
    }

    @Override
    public void bindView(Object holder, View convertView, ViewGroup parent, int position) {
        bindHolder((ViewHolder) holder, convertView, parent, position);
    }

    public Object onCreateViewHolder(View convertView) {
        return createViewHolder(convertView);
    }
}
