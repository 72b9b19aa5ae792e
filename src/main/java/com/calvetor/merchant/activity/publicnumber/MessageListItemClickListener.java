/*
 * Opens MessageDetailActivity for the fan row that was tapped. It passes that fansList entry's
 * userAddress as "address" and its officialAddress as "receiveAddress".
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MessageListItemClickListener implements AdapterView.OnItemClickListener {
  final MessageListActivity activity;
  MessageListItemClickListener(MessageListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.mContext, MessageDetailActivity.class);
    // The adapter position runs one ahead of fansList, so the row at position 1 reads fansList
    // entry 0.
    intent.putExtra("address", activity.fansList.get(position - 1).userAddress);
    intent.putExtra("receiveAddress", activity.fansList.get(position - 1).officialAddress);
    activity.startActivity(intent);
  }
}
