/*
 * Debounced click listener that the UploadPopupView binder puts on the root layout; each accepted
 * click reaches onClick, which hides the popup if it is showing.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPopupViewRootClickListener extends DebouncingOnClickListener {
  final UploadPopupView$$ViewBinder binder;

  final UploadPopupView owner;

  UploadPopupViewRootClickListener(
    UploadPopupView$$ViewBinder binder,
    UploadPopupView owner
  ) {
    this.binder = binder;
    this.owner = owner;
  }

  @Override
  public void doClick(View p0) {
    owner.onClick(p0);
  }
}
