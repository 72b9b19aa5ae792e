/*
 * Hands clicks from a view bound by UploadDocumentsActivity$$ViewBinder to
 * UploadDocumentsActivity.onClick. DebouncingOnClickListener calls doClick only while clicks are
 * enabled and disables them until the main loop's next pass, so quick repeats fire once.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadDocumentsThirdClickListener extends DebouncingOnClickListener {
  final UploadDocumentsActivity$$ViewBinder binder;
  final UploadDocumentsActivity activity;
  UploadDocumentsThirdClickListener(UploadDocumentsActivity$$ViewBinder binder, UploadDocumentsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
