/*
 * Forwards a debounced click on the mid-praise tab to the store comments activity's shared
 * onClick, which picks page 1 for this view's id.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MidPraiseClickListener extends DebouncingOnClickListener {

  final StoreCommentsActivity$$ViewBinder binder;
  final StoreCommentsActivity activity;

  MidPraiseClickListener(StoreCommentsActivity$$ViewBinder storeCommentsActivity$$ViewBinder, StoreCommentsActivity storeCommentsActivity) {
    this.binder=storeCommentsActivity$$ViewBinder;
    this.activity=storeCommentsActivity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
