/*
 * Toggles one position string in the GoodsAdapter's selectedPositions. It then sets the host
 * activity's select-all icon, which shows as selected only once the selection count reaches the
 * goods count, so 3 of 5 shows unselected. Finally it rebinds the rows so their icons follow.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;

import com.calvetor.merchant.R;
import com.calvetor.merchant.activity.manage.GoodsManageActivity;

class SelectItemClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    final int position;

    SelectItemClickListener(GoodsAdapter selectItemClickListener, int i) {
        adapter = selectItemClickListener;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedPositions.contains(position + "")) {
            adapter.selectedPositions.remove(position + "");
        } else {
            adapter.selectedPositions.add(position + "");
        }
        // The adapter's context must be a GoodsManageActivity, or this cast throws
        // ClassCastException.
        GoodsManageActivity activity = (GoodsManageActivity) adapter.context;
        if (adapter.selectedPositions.size() < adapter.goods.size()) {
            activity.cbSelectAll.setImageResource(R.drawable.ic_select_no);
        } else {
            activity.cbSelectAll.setImageResource(R.drawable.ic_select_sl);
        }
        adapter.notifyDataSetChanged();
    }
}
