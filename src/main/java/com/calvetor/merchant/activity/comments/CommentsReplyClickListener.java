/*
 * Passes a debounced click to the reply activity's no-argument onClick, without the clicked view,
 * so that handler cannot tell which view was pressed.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentsReplyClickListener extends DebouncingOnClickListener {
  final CommentsReplyActivity$$ViewBinder binder;
  final CommentsReplyActivity activity;

  CommentsReplyClickListener(CommentsReplyActivity$$ViewBinder commentsReplyActivity$$ViewBinder, CommentsReplyActivity commentsReplyActivity) {
    this.binder=commentsReplyActivity$$ViewBinder;
    this.activity=commentsReplyActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
