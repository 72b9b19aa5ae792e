/*
 * Returns the tapped category to the caller of a GoodsCategoryManageActivity: the row's id, as a
 * string, and its name go into a result Intent under "returID" and "returName", RESULT_OK is set,
 * and the activity finishes.
 */
package com.calvetor.merchant.activity.manage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GoodsCategoryItemClickListener implements AdapterView.OnItemClickListener {
  final GoodsCategoryManageActivity activity;

  GoodsCategoryItemClickListener(GoodsCategoryManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
    // position indexes activity.categories directly, so that list must have the same order as the
    // rows shown.
    String id=activity.categories.get(position).getId()+"";
    String name=activity.categories.get(position).getName();
    Intent intent = new Intent();
    intent.putExtra("returID",id);
    intent.putExtra("returName",name);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
