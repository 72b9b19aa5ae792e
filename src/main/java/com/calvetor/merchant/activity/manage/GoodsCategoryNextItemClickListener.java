/*
 * Opens the rename dialog for a tapped row of a GoodsCategoryManageNextActivity by passing the row
 * position to showRenameDialog; the row id is ignored.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;
import android.widget.AdapterView;

class GoodsCategoryNextItemClickListener implements AdapterView.OnItemClickListener {
  final GoodsCategoryManageNextActivity activity;

  GoodsCategoryNextItemClickListener(GoodsCategoryManageNextActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.showRenameDialog(position);
  }
}
