/*
 * Passes a click on a message row's reply area to the MessageDetailAdapter's listener as
 * onItemClick2, with the row view, parent, position and reply-area id captured at bind time.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.view.View;
import android.view.ViewGroup;

class ReplyClickListener implements View.OnClickListener {
     final MessageDetailAdapter adapter;
     final View view;
    final ViewGroup group;
    final int position;
    final int id;

    ReplyClickListener(MessageDetailAdapter messageDetailAdapter, View view2, ViewGroup viewGroup, int i, int n) {
        adapter = messageDetailAdapter;
        view = view2;
        group = viewGroup;
        position = i;
        id = n;
    }

    @Override
    public void onClick(View v) {
        // There is no null check, so the adapter must be built with a listener.
        adapter.listener.onItemClick2(view, group, position, id);
    }
}
