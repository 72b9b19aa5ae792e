/*
 * Sends debounced clicks to UploadDocumentsActivity.onClick, which decides the action from the
 * clicked view. DebouncingOnClickListener filters out rapid repeat taps so that doClick runs once
 * per debounce window.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadDocumentsBusinessLicenseClickListener extends DebouncingOnClickListener {
  final UploadDocumentsActivity$$ViewBinder binder;

  final UploadDocumentsActivity activity;

  UploadDocumentsBusinessLicenseClickListener(UploadDocumentsActivity$$ViewBinder binder,
      UploadDocumentsActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
