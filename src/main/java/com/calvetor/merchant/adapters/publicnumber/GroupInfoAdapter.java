/*
 * Binds username and userAddress of each MessageListInfo.DataBean into an item_group_user row.
 * Inflation, holder reuse and the list itself come from BaseListAdapter.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.publicnumber.MessageListInfo;

/**
 * The fans of one user group: name and address. Starts empty; rows come through setData.
 */
public class GroupInfoAdapter extends BaseListAdapter<MessageListInfo.DataBean, GroupInfoAdapter.ViewHolder> {

    public GroupInfoAdapter(Context c) {
        super(c);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_user;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindData(ViewHolder holder, int position, MessageListInfo.DataBean item) {
        // Both fields go through setText, so null becomes "" and a reused row shows nothing of its
        // previous user. Unlike the search adapter, the address line stays visible when empty.
        setText(holder.tvName, item.username);
        setText(holder.tvAddress, item.userAddress);
    }

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvAddress)
        TextView tvAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
