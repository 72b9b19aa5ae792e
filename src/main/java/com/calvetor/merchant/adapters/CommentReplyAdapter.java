/*
 * Shows one comment entry per row of a BaseListAdapter-backed list, inflating item_comments_reply
 * and wrapping each row in a ViewHolder whose four text views ButterKnife binds. All per-row work
 * happens in bindData, which writes the comment text, the author line and the read marker;
 * bindView does nothing. ReplyData is a plain value holder whose title, content, name, value and
 * checked fields are filled by whichever constructor or setter is used.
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
import com.calvetor.merchant.entitys.CommentDetailInfo;

public class CommentReplyAdapter extends BaseListAdapter<CommentDetailInfo.DataBean,CommentReplyAdapter.ViewHolder> {

    private Context context;
    public CommentReplyAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_comments_reply;
    }

    @Override
    public void bindView(ViewHolder holder, View rootView, ViewGroup parent, int position) {

    }

    @Override
    public void bindData(ViewHolder holder, int position, final CommentDetailInfo.DataBean item) {
        holder.tvComments.setText(item.getCommentContent());
        // tvReply is hidden on every row. tvStatus appears only when getIsread() returns exactly
        // 1; any other value, such as 0 or 2, hides it. Both visibilities are set on every call,
        // so a reused row never keeps the state of the entry it showed before.
        holder.tvReply.setVisibility(View.GONE);
        holder.tvStatus.setVisibility(item.getIsread() == 1 ? View.VISIBLE : View.GONE);
        // The author line is the user name followed by the reply and colon strings, with no
        // separator added between them. A null name is joined in as the text null.
        holder.tvName.setText(item.getUserName() + getString(R.string.reply) + getString(R.string.colon));
    }

    static class ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvComments)
        TextView tvComments;
        @Bind(R.id.tvStatus)
        TextView tvStatus;
        @Bind(R.id.tvReply)
        TextView tvReply;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * ReplyData is an inner, non-static class, so each instance needs an enclosing adapter
     * instance. Fields the chosen constructor does not set stay null or false.
     */
    public class ReplyData {
        public String name;
        public String title;
        public String content;
        public boolean checked;
        public String value;
        public ReplyData() {
        }
        public ReplyData(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public ReplyData(String title, String content, boolean checked) {
            this.title = title;
            this.content = content;
            this.checked = checked;
        }

        public ReplyData(String title, String content, String name, String value) {
            this.title = title;
            this.content = content;
            this.name = name;
            this.value = value;
        }

        public ReplyData(String title, String content, boolean checked, String name, String value) {
            this.title = title;
            this.content = content;
            this.checked = checked;
            this.name = name;
            this.value = value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setValue(String value) {
            this.value = value;
        }
    }
}
