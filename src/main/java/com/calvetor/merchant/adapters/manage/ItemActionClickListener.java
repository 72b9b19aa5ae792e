/*
 * Forwards a click to the GoodsAdapter's OnItemClickListener as onItemClick2, with the row view,
 * parent, position and view id captured at construction. The listener is read when the click
 * happens, and the click is dropped if none is set.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.view.ViewGroup;

class ItemActionClickListener implements View.OnClickListener {
    final GoodsAdapter adapter;
    final View view;
    final ViewGroup group;
    final int position;
   final int id;
    ItemActionClickListener(GoodsAdapter goodsAdapter, View view2, ViewGroup viewGroup, int i, int n) {
        adapter = goodsAdapter;
        view = view2;
        group = viewGroup;
        position = i;
        id = n;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener!=null){
            adapter.listener.onItemClick2(view,group,position,id);
        }
    }
}
