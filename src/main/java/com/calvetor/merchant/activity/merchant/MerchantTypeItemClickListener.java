/*
 * When a list row is tapped, returns the matching merchant type to the calling activity. It does
 * this by setting the result RESULT_OK with a "merchantType" extra and then finishing
 * MerchantTypeActivity.
 */
package com.calvetor.merchant.activity.merchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MerchantTypeItemClickListener implements AdapterView.OnItemClickListener {
  final MerchantTypeActivity activity;

  MerchantTypeItemClickListener(MerchantTypeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    Intent intent = new Intent();
    // position indexes merchantTypes directly, so that list must be in the same order as the
    // adapter's rows. An out-of-range position throws.
    intent.putExtra("merchantType",activity.merchantTypes.get(position));
    // The adapter is told which type was selected before the activity closes.
    activity.adapter.setSelectedType(activity.merchantTypes.get(position));
    activity.setResult(Activity.RESULT_OK,intent);
    activity.finish();
  }
}
