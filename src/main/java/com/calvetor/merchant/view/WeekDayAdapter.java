/*
 * Lists weekdays for ChooseWeekDayDialog, taking names from dialog.weekDayNames and checked state
 * from dialog.tempDays, where 0 means checked. Each row gets a WeekDayItemClickListener that edits
 * tempDays in place and toggles that row's check mark directly, without calling
 * notifyDataSetChanged.
 */
package com.calvetor.merchant.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvetor.merchant.R;

class WeekDayAdapter extends BaseAdapter {
    final ChooseWeekDayDialog dialog;

    WeekDayAdapter(ChooseWeekDayDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    public int getCount() {
        // Row count follows tempDays, but getView also indexes weekDayNames by
        // position, so it must be at least this long.
        return dialog.tempDays.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself; rows carry no separate item object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each scroll rebuilds
        // rows from the current tempDays.
        View itemView = LayoutInflater.from(dialog.getActivity()).inflate(R.layout.item_week_day, null);
        TextView tvContent = (TextView) itemView.findViewById(R.id.tv_day);
        View viewLine = itemView.findViewById(R.id.viewLine);
        ImageView ivCheck = (ImageView) itemView.findViewById(R.id.iv_check);

        tvContent.setText(dialog.weekDayNames[position]);
        //周日周六设置
        if(position == 0 || position == dialog.weekDayNames.length - 1) {
            tvContent.setTextColor(dialog.getResources().getColor(R.color.red));
        }
        //对号设置
        if(dialog.tempDays[position] == 0) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.INVISIBLE);
        }
        //最后一项隐藏下划线
        if(position == dialog.weekDayNames.length - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }
        //设置点击事件
        itemView.setOnClickListener(new WeekDayItemClickListener(this, position, ivCheck));
        return itemView;
    }


}
