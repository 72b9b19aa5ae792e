/*
 * Fills the four text view fields of a comment reply row holder from the row's layout, and clears
 * them again. bind looks up each view by id through the finder and casts it to the field's type.
 * unbind sets the same four fields to null, so the holder no longer points at the row's views.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class CommentReplyAdapter$ViewHolder$$ViewBinder<T extends CommentReplyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView reports a missing id as an error instead of returning null; the quoted
    // field name is the text used in that report.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvComments, "field 'tvComments'");
    target.tvComments = finder.castView(view, R.id.tvComments, "field 'tvComments'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
    target.tvReply = finder.castView(view, R.id.tvReply, "field 'tvReply'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvComments = null;
    target.tvStatus = null;
    target.tvReply = null;
  }
}
