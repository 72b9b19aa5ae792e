/*
 * Opens the detail screen for a tapped trade record. It looks up the record in the activity's
 * tradeRecords list and passes its id on.
 */
package com.calvetor.merchant.activity.record;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.entitys.TradeRecordListInfo;

class TradeRecordItemClickListener implements AdapterView.OnItemClickListener {
   final TradeRecordActivity activity;

   TradeRecordItemClickListener(TradeRecordActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Positions run one ahead of tradeRecords indices: position 1 opens tradeRecords.get(0), and
      // position 0 would give index -1.
      TradeRecordListInfo.ListData data = (TradeRecordListInfo.ListData)this.activity.tradeRecords.get(position - 1);
      // Only the record's id travels in the intent, under the key "id". The detail screen receives
      // nothing else from this list.
      Intent intent = new Intent(this.activity.mContext, TradeRecordDetailActivity.class);
      intent.putExtra("id", data.id);
      this.activity.startActivity(intent);
   }
}
