package com.calvetor.merchant.adapters.publicnumber;

import android.widget.CompoundButton;

class GroupCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final SelectUserGroupAdapter adapter;
    final int position;

    GroupCheckChangeListener(SelectUserGroupAdapter selectUserGroupAdapter, int position) {
        adapter = selectUserGroupAdapter;
        this.position = position;
    }

    /**
     * Writes the checkbox state back to the item. Checking notifies the outside listener and
     * rebinds the list; unchecking notifies it with -1. The listener runs before isCheck becomes
     * 1, so it still sees the old value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (adapter.listener != null) {
                adapter.listener.onGroupChecked(position);
            }
            adapter.groups.get(position).setIsCheck(1);
            adapter.notifyDataSetChanged();
        } else {
            adapter.groups.get(position).setIsCheck(0);
            // -1: no group is selected any more.
            if (adapter.listener != null) adapter.listener.onGroupChecked(-1);
        }
    }
}
