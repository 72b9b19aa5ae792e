/*
 * Forwards a click on a bound view to BookDetailPayActivity's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks; the binder that built it is kept
 * alongside the activity.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookDetailPayClickListener extends DebouncingOnClickListener {
    final BookDetailPayActivity$$ViewBinder binder;
    final BookDetailPayActivity activity;

    BookDetailPayClickListener(BookDetailPayActivity$$ViewBinder binder, BookDetailPayActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
