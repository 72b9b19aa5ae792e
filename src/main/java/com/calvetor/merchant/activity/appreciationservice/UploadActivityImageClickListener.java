/*
 * Relays a debounced click from a view in UploadActivityImageActivity to that activity's shared
 * onClick, passing the View so it can branch; the binder that created the listener is stored with
 * the activity.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadActivityImageClickListener extends DebouncingOnClickListener {
    final UploadActivityImageActivity$$ViewBinder binder;
    final UploadActivityImageActivity activity;

    UploadActivityImageClickListener(UploadActivityImageActivity$$ViewBinder binder, UploadActivityImageActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
