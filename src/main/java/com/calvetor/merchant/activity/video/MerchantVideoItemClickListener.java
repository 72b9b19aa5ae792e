/*
 * Opens ArVideoDetailActivity for a tapped row, passing the id of the video at that position as
 * the "giveId" extra. It reads the activity's videos list, so list positions must match the
 * adapter's rows.
 */
package com.calvetor.merchant.activity.video;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MerchantVideoItemClickListener implements AdapterView.OnItemClickListener {
  final MerchantVideoActivity activity;

  MerchantVideoItemClickListener(MerchantVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.mContext, ArVideoDetailActivity.class);
    intent.putExtra("giveId", activity.videos.get(position).id);
    activity.startActivity(intent);
  }
}
