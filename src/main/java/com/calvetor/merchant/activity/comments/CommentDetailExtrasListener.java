/*
 * Adds the activity's comment record to an outgoing Intent under the key "StoreComments". The
 * field is read each time configure runs, not when this listener is built.
 */
package com.calvetor.merchant.activity.comments;

import android.content.Intent;

import com.calvetor.merchant.base.BaseActivity;

class CommentDetailExtrasListener implements BaseActivity.IntentConfigurer {
  final CommentDetailActivity activity;
  CommentDetailExtrasListener(CommentDetailActivity commentDetailActivity) {
    activity = commentDetailActivity;
  }

  @Override
  public void configure(Intent intent) {
    intent.putExtra("StoreComments", activity.commentRecord);
  }
}
