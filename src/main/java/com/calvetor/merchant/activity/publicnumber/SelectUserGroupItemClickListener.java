package com.calvetor.merchant.activity.publicnumber;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens GroupUserListActivity for the group row that was tapped, passing as "id" the id of
 * userGroups entry position - 1. The row at position 1 maps to group 0.
 */
class SelectUserGroupItemClickListener implements AdapterView.OnItemClickListener {
  final SelectUserGroupActivity activity;
  SelectUserGroupItemClickListener(SelectUserGroupActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent(activity.mContext, GroupUserListActivity.class);
    intent.putExtra("id", activity.userGroups.get(position - 1).id);
    activity.startActivity(intent);
  }
}
