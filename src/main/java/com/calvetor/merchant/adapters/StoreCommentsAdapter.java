/*
 * Shows comments left on a store, one row per comment record. Each row has the user name, a
 * formatted creation time, a star rating, the comment text and a status label. bindData fills each
 * row from its record, and the row layout is item_store_comments.
 */
package com.calvetor.merchant.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.base.BaseListAdapter;
import com.calvetor.merchant.entitys.StoreCommentsInfo;
import com.calvetor.merchant.utils.AppUtil;
import com.calvetor.merchant.view.StarBar;

public class StoreCommentsAdapter extends BaseListAdapter<StoreCommentsInfo.MapDataBean.CommentRecordListBean,StoreCommentsAdapter.ViewHolder> {
    public StoreCommentsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_comments;
    }

    @Override
    public void bindData(ViewHolder holder, int position, StoreCommentsInfo.MapDataBean.CommentRecordListBean item) {
        holder.tvUserName.setText(item.getUserName());
        // The record's createAt value and the date_format string resource are passed to
        // AppUtil.formatDate to produce the shown time.
        holder.tvTime.setText(AppUtil.formatDate(item.getCreateAt(),getString(R.string.date_format)));
        holder.starBar.setStarMark(item.getStar());
        holder.tvComments.setText(item.getCommentContent());
        // The status label shows only when getIsread() is exactly 1; 0 or any other value hides
        // it. Both branches set visibility, so recycled rows never keep a stale label.
        holder.tvStatus.setVisibility(item.getIsread() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindView(ViewHolder holder, View view, ViewGroup parent, int position) {

    }

    static class ViewHolder {
        @Bind(R.id.tvUserName)
        TextView tvUserName;
        @Bind(R.id.tvTime)
        TextView tvTime;
        @Bind(R.id.starBar)
        StarBar starBar;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvComments)
        TextView tvComments;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
