/*
 * Renders a list of ExpressInfoListBean entries as a vertical step timeline, one row per entry,
 * using the item_logistics_detail layout and a ViewHolder whose fields are bound through
 * ButterKnife.
 */
package com.calvetor.merchant.adapters.manage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.manage.LogisticsDetailInfo;

/**
 * 物流信息adapter
 */
public class LogisticsAdapter extends BaseListAdapter<LogisticsDetailInfo.ExpressInfoListBean, LogisticsAdapter.ViewHolder> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new LogisticsAdapter.ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_logistics_detail;
    }

    @Override
    public void bindData(ViewHolder holder, int position, LogisticsDetailInfo.ExpressInfoListBean info) {
        // The first row gets green location text and a green step marker and hides the line above
        // its marker; every other row is grey. Both branches set all four views because rows are
        // reused and would otherwise keep a previous row's styling.
        if (position == 0) {
            holder.viewLine1.setVisibility(View.INVISIBLE);
            holder.tvLocation.setTextColor(getColor(R.color.green));
            holder.tvStep.setBackgroundResource(R.drawable.shape_oval_green_bg);
            holder.tvTime.setTextColor(getColor(R.color.text_black_1a));
        } else {
            holder.viewLine1.setVisibility(View.VISIBLE);
            holder.tvLocation.setTextColor(getColor(R.color.et_hint_gray));
            holder.tvStep.setBackgroundResource(R.drawable.shape_oval_gray_bg);
            holder.tvTime.setTextColor(getColor(R.color.et_hint_gray));
        }

        // The last row hides the line below its marker and its divider. A one-entry list hits both
        // this case and position 0, so its marker stands with no lines at all.
        if (position == getData().size() - 1) {
            holder.viewLine2.setVisibility(View.INVISIBLE);
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.viewLine2.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Both connector lines are coloured et_hint_gray whatever their visibility.
        holder.viewLine1.setBackgroundColor(getColor(R.color.et_hint_gray));
        holder.viewLine2.setBackgroundColor(getColor(R.color.et_hint_gray));
        // time and context are shown exactly as received, with no formatting.
        holder.tvTime.setText(info.time);
        holder.tvLocation.setText(info.context);
    }

    /**
     * Logistics rows take no click handlers.
     */
    @Override
    public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {

    }

    static class ViewHolder {
        @Bind(R.id.viewLine1)
        TextView viewLine1;
        @Bind(R.id.tvStep)
        TextView tvStep;
        @Bind(R.id.viewLine2)
        TextView viewLine2;
        @Bind(R.id.llStep)
        LinearLayout llStep;
        @Bind(R.id.viewDivider)
        View divider;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.tvLocation)
        TextView tvLocation;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
