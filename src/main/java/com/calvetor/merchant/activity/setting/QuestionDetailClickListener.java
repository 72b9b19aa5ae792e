/*
 * Forwards a click from the view wired by QuestionDetailActivity$$ViewBinder to
 * QuestionDetailActivity.onClick; the clicked view is not passed on.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops clicks that arrive before it re-enables itself, so a quick
 * double tap reaches onClick once.
 */
class QuestionDetailClickListener  extends DebouncingOnClickListener  {
    final QuestionDetailActivity$$ViewBinder binder;
    final QuestionDetailActivity activity;

    QuestionDetailClickListener(QuestionDetailActivity$$ViewBinder questionDetailActivity$$ViewBinder, QuestionDetailActivity target) {
        this.binder=questionDetailActivity$$ViewBinder;
        this.activity=target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
