/*
 * Binds a list of goods entries to rows of item_goods_manage, with a select mode that adds a
 * per-row select icon. The chosen rows live in selectedPositions as position strings.
 * SelectItemClickListener toggles single entries there, and selectAll and clearSelection rewrite
 * the whole set. Each change of mode, list or selection calls notifyDataSetChanged, so getView
 * rebinds every visible row from the current goods, selectMode and selectedPositions.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.merchant.R;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.manage.GoodsListInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends BaseAdapter {
    /**
     * setGoods stores the caller's list itself, and getCount and getView read it by position.
     */
    List<GoodsListInfo.DataEntity> goods = new ArrayList<>();
    final Context context;
    OnItemClickListener listener;
    /**
     * Chooses which status, price and icon widgets getView shows. It changes only through
     * enableSelectMode and disableSelectMode, which both rebind the rows.
     */
    private boolean selectMode = false;
    // Selected item positions, stored as strings
    public ArrayList<String> selectedPositions = new ArrayList<>();

    public GoodsAdapter(Context context) {
        this.context = context;
    }

    public int getCount() {
        return goods.size();
    }

    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    /**
     * A recycled row keeps the previous row's visibility, text and icon, so every widget state
     * below is set again for position i.
     */
    public View getView(final int i, View view, final ViewGroup viewGroup) {

        GoodsViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_goods_manage, null);
            holder = new GoodsViewHolder();
            holder.selectIcon = (ImageView) view.findViewById(R.id.iv_select);
            holder.offSaleText = (TextView) view.findViewById(R.id.off_sale_yellow);
            holder.onSaleText = (TextView) view.findViewById(R.id.tv_onsale);
            holder.priceText = (TextView) view.findViewById(R.id.tv_price);
            holder.productImage = (ImageView) view.findViewById(R.id.iv_product);
            holder.titleText = (TextView) view.findViewById(R.id.tv_title);
            holder.stockText = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(holder);
        } else {
            holder = (GoodsViewHolder) view.getTag();
        }

        if (selectMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.offSaleText.setVisibility(View.VISIBLE);
            // Status 1 shows the onSale string; any other value shows offSale.
            if (goods.get(i).getStatus() == 1)
                holder.offSaleText.setText(R.string.onSale);
            else
                holder.offSaleText.setText(R.string.offSale);
            // INVISIBLE hides the status and price but keeps their space, so the row layout does
            // not shift when the mode changes.
            holder.onSaleText.setVisibility(View.INVISIBLE);
            holder.priceText.setVisibility(View.INVISIBLE);
        } else {
            // GONE removes the icon's space in normal mode, unlike the INVISIBLE widgets.
            holder.selectIcon.setVisibility(View.GONE);
            holder.offSaleText.setVisibility(View.INVISIBLE);
            holder.onSaleText.setVisibility(View.VISIBLE);
            if (goods.get(i).getStatus() == 1)
                holder.onSaleText.setText(R.string.onSale);
            else
                holder.onSaleText.setText(R.string.offSale);
            holder.priceText.setVisibility(View.VISIBLE);
        }
        // Reset first so a recycled row that was selected does not keep the selected icon.
        holder.selectIcon.setImageResource(R.drawable.ic_select_no);
        for (String selectedPosition : selectedPositions) {
            // Positions are compared as strings, so row 3 matches only the entry "3".
            if (selectedPosition.equals(i + "")) {
                holder.selectIcon.setImageResource(R.drawable.ic_select_sl);
            }
        }
        // A new listener is made on each bind because a recycled icon now stands for a different
        // position.
        holder.selectIcon.setOnClickListener(new SelectItemClickListener(GoodsAdapter.this,i));
        // The result of AppUtil.formatFourDecimals is followed by a small π in the tab_text_sel
        // colour, and Html.fromHtml renders the markup.
        holder.priceText.setText(Html.fromHtml(AppUtil.formatFourDecimals("" + goods.get(i).getProductPrice()) + " <font color=" + getColor(R.color.tab_text_sel) + "><small>π<small></font>"));
        // Only the first comma-separated entry is loaded, so "a.jpg,b.jpg" shows a.jpg.
        String[] img = goods.get(i).getImageList().split(",");
        ImageLoader2.loadFitted(context, AppUtil.buildImageUrl(true, img[0]), R.drawable.iv_default, holder.productImage);
        holder.titleText.setText(goods.get(i).getProductName());
        // Stock above 50 is grey and 50 or less is red, so 51 is grey and 50 is red.
        if (goods.get(i).getStock() > 50) {
            holder.stockText.setTextColor(Color.parseColor("#4D4D4D"));
        } else {
            holder.stockText.setTextColor(Color.parseColor("#cc0000"));
        }
        holder.stockText.setText(goods.get(i).getStock() + "");


        return view;
    }

    /**
     * Resolves a colour resource through the context's resources. getView uses it for the π
     * colour.
     */
    public int getColor(int id) {
        return context.getResources().getColor(id);
    }

    /**
     * ItemActionClickListener reads this field when the click happens, so a listener set later
     * still takes effect.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sends clicks on edtxt to ItemActionClickListener, tagged with edtxt's own id.
     */
    private void bindItemClick(final TextView edtxt, final View view, final ViewGroup viewGroup, final int i) {
        final int id = edtxt.getId();
        edtxt.setOnClickListener(new ItemActionClickListener(GoodsAdapter.this,view,viewGroup,i,id));
    }

    public void enableSelectMode() {
        selectMode = true;
        notifyDataSetChanged();

    }

    public void disableSelectMode() {
        selectMode = false;
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public void setGoods(List<GoodsListInfo.DataEntity> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    /**
     * Clears the set, then adds "0" to "n-1" in order, so 3 goods give "0", "1" and "2". Its size
     * then equals the goods count, which SelectItemClickListener uses for the select-all icon.
     */
    public void selectAll() {
        selectedPositions.clear();
        for (int i = 0; i < goods.size(); i++) {
            selectedPositions.add(i, "" + i);
        }
        notifyDataSetChanged();
    }


    /**
     * Holds the row widgets found once at inflation and kept in the row's tag for reuse.
     */
    public static class GoodsViewHolder {
        public TextView priceText;
        public ImageView productImage;
        public TextView titleText;
        public TextView stockText;
        public ImageView selectIcon;
        public TextView offSaleText;
        public TextView onSaleText;
    }


}
