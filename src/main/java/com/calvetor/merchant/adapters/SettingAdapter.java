/*
 * Renders SettingItem entries as rows. Each row has an icon, a label resolved from a string
 * resource, and a divider that appears under one fixed position. bindData does all the work for
 * each row, and bindView is left empty.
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
import com.calvetor.merchant.entitys.SettingItem;

public class SettingAdapter extends BaseListAdapter<SettingItem,SettingAdapter.ViewHolder> {
    private Context context;

     static class ViewHolder {
        @Bind(R.id.ivItem)
        ImageView ivItem;
        @Bind(R.id.tvItemName)
        TextView tvItemName;
        @Bind(R.id.viewLine)
        View ViewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SettingAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_setting;
    }

    @Override
    public void bindData(ViewHolder holder, int position, SettingItem item) {
        // Both resource ids must be positive to be used. Otherwise the icon and label are not set
        // for this row.
        if (item.getIconId() > 0 && item.getIconNameId() > 0) {
            holder.ivItem.setImageResource(item.getIconId());
            holder.tvItemName.setText(context.getString(item.getIconNameId()));
        }
        // Only the third row, at position 2, shows the divider; positions 0, 1, 3 and onward hide
        // it. Both cases set visibility, so recycled rows stay correct.
        if (position == 2) {
            holder.ViewLine.setVisibility(View.VISIBLE);
        } else {
            holder.ViewLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {

    }
}
