/*
 * Removes a category row: notifies the adapter's listener, keeps the selected-position strings
 * aligned with the shortened list, then drops the row and redraws.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

class CategoryRemoveClickListener implements View.OnClickListener {
    final GoodsCategoryManageNextAdapter adapter;
    final View view;
    final ViewGroup group;
    final int position;
    final int itemId;

    CategoryRemoveClickListener(GoodsCategoryManageNextAdapter adapter, View view, ViewGroup group, int position, int itemId) {
        this.adapter = adapter;
        this.view = view;
        this.group = group;
        this.position = position;
        this.itemId = itemId;
    }

    @Override
    public void onClick(View v) {
        // Called before the list changes, so the listener still sees the removed item at this
        // position.
        if (adapter.listener != null) {
            adapter.listener.onItemClick2(view, group, position, itemId);
        }
        if (adapter.selectedPositions.contains(position + "")) {
            adapter.selectedPositions.remove(position + "");
        }
        // Selections after the removed row shift down by one, so removing position 2 from
        // selections "1","4" leaves "1","3"; each entry must parse as an int.
        List<String> shifted = new ArrayList<>();
        for (String s : adapter.selectedPositions) {
            int p = Integer.parseInt(s);
            shifted.add(p > position ? (p - 1) + "" : s);
        }
        adapter.selectedPositions.clear();
        adapter.selectedPositions.addAll(shifted);
        adapter.list.remove(position);
        adapter.notifyDataSetChanged();
    }
}
