/*
 * Passes each debounced click, with the clicked view, to BookDetailActivity.onClick, which decides
 * what the click does.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPicClickListener extends DebouncingOnClickListener {
    final BookDetailActivity$$ViewBinder binder;
    final BookDetailActivity activity;

    UploadPicClickListener(BookDetailActivity$$ViewBinder binder, BookDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
