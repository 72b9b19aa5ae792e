/*
 * Binds the six views of a PublicMessageReplyActivity by id and wires the reply button's clicks to
 * a PublicMessageReplyClickListener built from this binder and the target; unbind clears the
 * fields but does not remove that listener.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class PublicMessageReplyActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.PublicMessageReplyActivity> implements ButterKnife.ViewBinder<T>
{

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // Every view is required: a missing id throws with the quoted description, which for the
    // button also names the click method.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_orginReply, "field 'tvOrginReply'");
    target.tvOrginReply = finder.castView(view, R.id.tv_orginReply, "field 'tvOrginReply'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.et_reply, "field 'etReply'");
    target.etReply = finder.castView(view, R.id.et_reply, "field 'etReply'");
    view = finder.findRequiredView(source, R.id.btn_Reply, "field 'btnReply' and method 'onClick'");
    target.btnReply = finder.castView(view, R.id.btn_Reply, "field 'btnReply'");
    view.setOnClickListener(
      new PublicMessageReplyClickListener(this, target));
  }

  @Override public void unbind(T target)
  {
    // Only the field references are cleared; the views and the click listener stay attached to the
    // layout.
    target.titleBar = null;
    target.tvOrginReply = null;
    target.tvTime = null;
    target.content = null;
    target.etReply = null;
    target.btnReply = null;
  }
}
