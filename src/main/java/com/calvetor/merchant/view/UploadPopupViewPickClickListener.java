/*
 * Debounced click listener that the UploadPopupView binder puts on the pick-picture button; each
 * accepted click reaches onClick, which calls the upload listener's onPickPicture.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPopupViewPickClickListener extends DebouncingOnClickListener {
  final UploadPopupView$$ViewBinder binder;

  final UploadPopupView owner;

  UploadPopupViewPickClickListener(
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
