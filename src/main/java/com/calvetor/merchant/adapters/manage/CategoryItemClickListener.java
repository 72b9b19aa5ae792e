/*
 * Toggles one row's selection in a GoodsCategoryManageNextAdapter, then syncs the host activity's
 * select-all icon and redraws the list.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.manage.GoodsCategoryManageNextActivity;

class CategoryItemClickListener implements View.OnClickListener {
    final GoodsCategoryManageNextAdapter adapter;
    final int position;

    CategoryItemClickListener(GoodsCategoryManageNextAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Positions are kept as decimal strings, so membership and removal compare by string
        // value.
        if (adapter.selectedPositions.contains(position + "")) {
            adapter.selectedPositions.remove(position + "");
        } else {
            adapter.selectedPositions.add("" + position);
        }
        // The adapter's context must be a GoodsCategoryManageNextActivity or this cast throws
        // ClassCastException.
        GoodsCategoryManageNextActivity activity = (GoodsCategoryManageNextActivity) adapter.context;
        // With 3 rows and 2 selected, selecting the third makes the sizes equal and shows
        // ic_select_sl; deselecting any one brings back ic_select_no.
        if (adapter.selectedPositions.size() < adapter.list.size()) {
            activity.cbSelectAll.setImageResource(R.drawable.ic_select_no);
        } else {
            activity.cbSelectAll.setImageResource(R.drawable.ic_select_sl);
        }
        adapter.notifyDataSetChanged();

        String s = "";
        for (int i = 0; i < adapter.selectedPositions.size(); i++) {
            s = s + adapter.selectedPositions.get(i);
        }

    }
}
