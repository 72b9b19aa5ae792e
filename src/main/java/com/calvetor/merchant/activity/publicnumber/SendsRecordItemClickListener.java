/*
 * Opens SendsRecordDetailsActivity for the send record that was tapped. It passes as "id" the id
 * of records entry position - 1, cast to SendsRecordInfo.DataBean.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.entitys.publicnumber.SendsRecordInfo;

class SendsRecordItemClickListener implements AdapterView.OnItemClickListener {
  final SendsRecordActivity activity;
  SendsRecordItemClickListener(SendsRecordActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.mContext, SendsRecordDetailsActivity.class);
    // The offset of one means the row at position 1 reads records entry 0.
    intent.putExtra("id", ((SendsRecordInfo.DataBean) activity.records.get(position - 1)).id);
    activity.startActivity(intent);
  }
}
