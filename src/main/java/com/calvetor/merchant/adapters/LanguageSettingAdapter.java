/*
 * Lists language names as rows in item_language_setting, marking at most one row with the selected
 * radio image and the rest with the unselected one. The marked row is the one whose position
 * equals selectedPosition, which callers change through setSelectedPosition.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;

public class LanguageSettingAdapter extends BaseListAdapter<String,LanguageSettingAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until another position is set. A value
     * outside the list marks no row at all.
     */
    private int selectedPosition = 0;
    public LanguageSettingAdapter(Context context) {
        super(context);
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every visible row, so the old selection's image is reset and the new one is
        // shown.
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_language_setting;
    }

    @Override
    public void bindData(ViewHolder holder, int position, String item) {
        holder.tvLanguage.setText(item);
        if (position == selectedPosition) {
            holder.ivStatus.setImageResource(R.drawable.iv_radio_sel);
        } else {
            holder.ivStatus.setImageResource(R.drawable.iv_radio_nor);
        }

    }

    @Override
    public void bindView(ViewHolder holder, View rootView, ViewGroup parent, int position) {

    }

    static class ViewHolder {
        @Bind(R.id.tvLanguage)
        TextView tvLanguage;
        @Bind(R.id.ivStatus)
        ImageView ivStatus;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
