/*
 * Relays a debounced click from a view bound by InterlinkPaiMainActivity's binder to the
 * activity's single onClick handler, so that handler must tell views apart by the View argument it
 * receives.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InterlinkPaiMainClickListener extends DebouncingOnClickListener {
    final InterlinkPaiMainActivity$$ViewBinder binder;
    final InterlinkPaiMainActivity activity;

    InterlinkPaiMainClickListener(InterlinkPaiMainActivity$$ViewBinder binder, InterlinkPaiMainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
