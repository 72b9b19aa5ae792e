/*
 * Forwards a click to the OrderAdapter's listener as onItemClick2, with the row view, parent,
 * position and view id captured at construction. The listener is read when the click happens, and
 * the click is dropped if it is null.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.view.ViewGroup;

class OrderItemClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final View view;
    final ViewGroup group;
    final int position;
   final int id;
    OrderItemClickListener(OrderAdapter OrderAdapter, View view2, ViewGroup viewGroup, int i, int n) {
        adapter =OrderAdapter;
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
