/*
 * Lists merchant type strings and marks the row that matches the current selection with an icon.
 * setSelectedType stores the selection and asks the list to redraw. bindData then compares each
 * row's string to the selection, ignoring case.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;

public class MerchantTypeAdapter extends BaseListAdapter<String,MerchantTypeAdapter.ViewHolder> {
    /**
     * Null or empty means nothing is selected.
     */
    private String selectedType;

    static class ViewHolder {
        @Bind(R.id.tvMerchantType)
        TextView tvMerchantType;
        @Bind(R.id.ivMerchantChoose)
        ImageView ivMerchantChoose;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MerchantTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        // Without this call, rows already on screen would keep their old icon state until they are
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_merchant_type;
    }

    @Override
    public void bindData(ViewHolder holder, int position, String item) {
        holder.tvMerchantType.setText(item);
        // With no selection, the icon's visibility is left as it was. With the selection "Food", a
        // row reading "food" shows the icon and every other row hides it.
        if (!TextUtils.isEmpty(selectedType)) {
            if (item.equalsIgnoreCase(selectedType)) {
                holder.ivMerchantChoose.setVisibility(View.VISIBLE);
            } else {
                holder.ivMerchantChoose.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {

    }
}
