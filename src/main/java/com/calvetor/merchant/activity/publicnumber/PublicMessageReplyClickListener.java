/*
 * Passes any click to PublicMessageReplyActivity.onClick(), which takes no view, so every view
 * bound to this listener triggers the same action. The debouncing base drops rapid repeats.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicMessageReplyClickListener extends DebouncingOnClickListener {
  final PublicMessageReplyActivity$$ViewBinder binder;
  final PublicMessageReplyActivity activity;
  PublicMessageReplyClickListener(PublicMessageReplyActivity$$ViewBinder binder, PublicMessageReplyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
