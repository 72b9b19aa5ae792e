/*
 * Passes a debounced click on a button bound in UploadActivityImageActivity to the activity's
 * onClick, which receives the clicked View; repeat taps arriving before the current one is handled
 * are ignored.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadActivityImageButtonClickListener extends DebouncingOnClickListener {
    final UploadActivityImageActivity$$ViewBinder binder;
    final UploadActivityImageActivity activity;

    UploadActivityImageButtonClickListener(UploadActivityImageActivity$$ViewBinder binder, UploadActivityImageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
