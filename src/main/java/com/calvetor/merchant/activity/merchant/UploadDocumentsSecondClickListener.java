/*
 * Routes clicks on a view wired by UploadDocumentsActivity$$ViewBinder into
 * UploadDocumentsActivity.onClick. Its debouncing base swallows any debounced click that comes
 * before the main thread has re-enabled clicks, so rapid repeats reach the handler once.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadDocumentsSecondClickListener extends DebouncingOnClickListener {
  final UploadDocumentsActivity$$ViewBinder binder;
  final UploadDocumentsActivity activity;
  UploadDocumentsSecondClickListener(UploadDocumentsActivity$$ViewBinder binder, UploadDocumentsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
