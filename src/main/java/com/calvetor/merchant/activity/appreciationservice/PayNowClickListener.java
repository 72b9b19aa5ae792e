/*
 * Sends a debounced click, with the clicked view, to BookDetailPayActivity.onClick. Repeat taps
 * caught by ButterKnife's debouncing reach the screen once.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayNowClickListener extends DebouncingOnClickListener {
    final BookDetailPayActivity$$ViewBinder binder;
    final BookDetailPayActivity activity;

    PayNowClickListener(BookDetailPayActivity$$ViewBinder binder, BookDetailPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onClick(p0);
    }
}
