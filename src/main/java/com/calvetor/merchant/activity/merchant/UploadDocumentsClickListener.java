/*
 * Passes clicks from a view bound by UploadDocumentsActivity$$ViewBinder to
 * UploadDocumentsActivity.onClick. The DebouncingOnClickListener base runs doClick only for the
 * first click before the main loop's next pass, so double taps count once.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadDocumentsClickListener extends DebouncingOnClickListener {
  final UploadDocumentsActivity$$ViewBinder binder;
  final UploadDocumentsActivity activity;
  UploadDocumentsClickListener(UploadDocumentsActivity$$ViewBinder binder, UploadDocumentsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
