/*
 * Forwards a click on an AddGoodsAdapter row to the adapter's listener, passing the view, parent,
 * position and id captured when the row was bound.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.view.ViewGroup;

class AddGoodsClickListener implements View.OnClickListener {
    final AddGoodsAdapter adapter;
    final View view;
    final ViewGroup group;
    final int position;
    final int itemId;

    AddGoodsClickListener(AddGoodsAdapter adapter, View view, ViewGroup group, int position, int itemId) {
        this.adapter = adapter;
        this.view = view;
        this.group = group;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so with none set the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick2(view, group, position, itemId);
        }
    }
}
