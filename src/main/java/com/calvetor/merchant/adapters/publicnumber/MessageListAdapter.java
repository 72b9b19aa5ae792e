/*
 * The constructor hands the caller's list to setData. BaseListAdapter then inflates
 * item_message_list rows and calls bindData for each one. setData keeps that same list object, so
 * changes the caller makes to it appear after notifyDataSetChanged; a null list becomes an empty
 * one.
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
import com.calvetor.merchant.utils.AppUtil;

import java.util.List;

/**
 * One row per fan who wrote to the public number: the fan's name, the latest message and its
 * time. The list is the caller's own.
 */
public class MessageListAdapter extends BaseListAdapter<MessageListInfo.DataBean, MessageListAdapter.ViewHolder> {

    public MessageListAdapter(Context c, List<MessageListInfo.DataBean> conversations) {
        super(c);
        setData(conversations);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_message_list;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindData(ViewHolder holder, int position, MessageListInfo.DataBean item) {
        setText(holder.tvName, item.username);
        setText(holder.tvMessage, item.message);
        // The time uses a fixed pattern here, not the date_format string that the video list
        // reads.
        holder.tvTime.setText(AppUtil.formatDate(item.createAt, "yyyy.MM.dd HH:mm"));
    }

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvMessage)
        TextView tvMessage;
        @Bind(R.id.tvTime)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
