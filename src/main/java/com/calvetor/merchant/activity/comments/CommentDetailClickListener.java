/*
 * Sends a debounced click to the comment detail activity's no-argument onClick. The clicked view
 * is not passed on, so that handler cannot tell one view from another.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentDetailClickListener extends DebouncingOnClickListener {
  final CommentDetailActivity$$ViewBinder binder;
  final CommentDetailActivity activity;

  CommentDetailClickListener(CommentDetailActivity$$ViewBinder commentDetailActivity$$ViewBinder, CommentDetailActivity commentDetailActivity) {
    this.binder=commentDetailActivity$$ViewBinder;
    this.activity=commentDetailActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
