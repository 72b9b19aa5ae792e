/*
 * Fills a MessageDetailAdapter.ViewHolder's four view fields from an inflated row through
 * ButterKnife's Finder, looking each view up by id and casting it to the field's type.
 * findRequiredView reports the quoted field description when an id is absent from the layout.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MessageDetailAdapter$ViewHolder$$ViewBinder<T extends MessageDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_replyUser, "field 'tvReplyUser'");
    target.tvReplyUser = finder.castView(view, R.id.tv_replyUser, "field 'tvReplyUser'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.llReply, "field 'llReply'");
    target.llReply = finder.castView(view, R.id.llReply, "field 'llReply'");
  }

  /**
   * Nulls every bound field so the holder no longer points at the row's views.
   */
  @Override public void unbind(T target) {
    target.tvReplyUser = null;
    target.tvTime = null;
    target.content = null;
    target.llReply = null;
  }
}
