/*
 * Passes a click on a button bound in InterlinkPaiMainActivity to the activity's onClick, with
 * ButterKnife's DebouncingOnClickListener filtering out rapid repeat clicks before doClick runs;
 * the creating binder is kept too.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterlinkPaiMainButtonClickListener extends DebouncingOnClickListener {
    final InterlinkPaiMainActivity$$ViewBinder binder;
    final InterlinkPaiMainActivity activity;

    InterlinkPaiMainButtonClickListener(InterlinkPaiMainActivity$$ViewBinder binder, InterlinkPaiMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
