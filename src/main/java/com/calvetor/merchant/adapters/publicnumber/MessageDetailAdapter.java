/*
 * Shows messages in layout_msgdetail rows, each with the message text, its creation time formatted
 * as yyyy.MM.dd HH:mm, and a sender label. A message whose sendaddress differs from currentAddress
 * shows receiveUserName with a visible reply area. A matching message shows the myReply string and
 * hides that area. A click on the reply area goes through ReplyClickListener to the listener given
 * at construction.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.callback.OnItemClickListener;
import com.calvetor.merchant.entitys.publicnumber.MessageListInfo;
import com.calvetor.merchant.utils.AppUtil;

import java.util.List;

public class MessageDetailAdapter extends BaseAdapter {
    public Context context;
    OnItemClickListener listener;
    List<MessageListInfo.DataBean> messages;
    String currentAddress;

    public MessageDetailAdapter(Context context, OnItemClickListener listener, List<MessageListInfo.DataBean> messages) {
        this.context = context;
        this.listener = listener;
        this.messages = messages;
    }

    /**
     * currentAddress comes from shopName. With the other constructor it stays null, and since
     * equals(null) is false every message then counts as from someone else.
     */
    public MessageDetailAdapter(Context context, OnItemClickListener listener, List<MessageListInfo.DataBean> messages, String shopName) {
        this.context = context;
        this.listener = listener;
        this.messages = messages;
        this.currentAddress=shopName;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the message.
        return i;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_msgdetail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view=convertView;
        }


        // The reply listener is rebuilt on each bind because a recycled row now stands for a
        // different position.
        int id = holder.llReply.getId();
        holder.llReply.setOnClickListener(new ReplyClickListener(this, view, parent, position, id));

        MessageListInfo.DataBean channelMineInfo = messages.get(position);

        holder.content.setText(channelMineInfo.message);
        holder.tvTime.setText(AppUtil.formatDate(channelMineInfo.createAt, "yyyy.MM.dd HH:mm"));
        // sendaddress must be non-null here, since equals is called on it.
        if (!channelMineInfo.sendaddress.equals(currentAddress)) {
            holder.tvReplyUser.setText(channelMineInfo.receiveUserName);
            holder.llReply.setVisibility(View.VISIBLE);
        } else {
            holder.tvReplyUser.setText(context.getString(R.string.myReply));
            // INVISIBLE hides the reply area but keeps its space in the row.
            holder.llReply.setVisibility(View.INVISIBLE);
        }
        return view;
    }


    static class ViewHolder {
        @Bind(R.id.tv_replyUser)
        TextView tvReplyUser;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.llReply)
        LinearLayout llReply;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
