/*
 * Shows user groups as rows with a name and a checkbox, keeping each group's checked state in its
 * isCheck field: 0 means unchecked and any other value means checked. bindData sets the checkbox
 * from that field, then installs a GroupCheckChangeListener for the row's position. That listener
 * writes changes back into the same list and reports them to the optional OnGroupCheckListener.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.publicnumber.UserGroupByInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectUserGroupAdapter extends BaseListAdapter<UserGroupByInfo.DataBean, SelectUserGroupAdapter.ViewHolder> {
    List<UserGroupByInfo.DataBean> groups = new ArrayList<>();
    OnGroupCheckListener listener;

    public SelectUserGroupAdapter(Context c, List<UserGroupByInfo.DataBean> groups) {
        super(c);
        // groups and the base adapter's data are the same list, so a position from bindData
        // indexes both.
        this.groups = groups;
        setData(groups);
    }

    /**
     * The other constructor leaves listener null, and GroupCheckChangeListener then skips its
     * callbacks.
     */
    public SelectUserGroupAdapter(Context c, List<UserGroupByInfo.DataBean> groups, OnGroupCheckListener listener) {
        super(c);
        this.groups = groups;
        this.listener = listener;
        setData(groups);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_select_user_group;
    }

    @Override
    public void bindData(ViewHolder holder, final int i, UserGroupByInfo.DataBean item) {
        holder.tvGroupName.setText(item.tagname);
        // setChecked fires the attached listener. Detaching it first stops a recycled row's old
        // listener from writing this state into the previous position's group and notifying the
        // outside listener.
        holder.cb.setOnCheckedChangeListener(null);
        // Only 0 unchecks, so an isCheck of 2 shows as checked.
        if (groups.get(i).getIsCheck() == 0) {
            holder.cb.setChecked(false);
        } else {
            holder.cb.setChecked(true);
        }
        holder.cb.setOnCheckedChangeListener(new GroupCheckChangeListener(SelectUserGroupAdapter.this,i));
    }

    @Override
    public void bindView(ViewHolder holder, View convertView, ViewGroup parent, int position) {

    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder {
        @Bind(R.id.tvGroupName)
        TextView tvGroupName;
        @Bind(R.id.cb)
        public CheckBox cb;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the checked group's position, or -1 when a group is unchecked.
     */
    public interface OnGroupCheckListener {
        void onGroupChecked(int i);
    }
}
