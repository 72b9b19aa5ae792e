/*
 * Debounced click listener that the UploadVideoView binder puts on the root layout; each accepted
 * click reaches onClick, which hides the panel if it is showing.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadVideoViewRootClickListener extends DebouncingOnClickListener {
  final UploadVideoView$$ViewBinder binder;

  final UploadVideoView owner;

  UploadVideoViewRootClickListener(
    UploadVideoView$$ViewBinder binder,
    UploadVideoView owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick(p0);
  }
}
