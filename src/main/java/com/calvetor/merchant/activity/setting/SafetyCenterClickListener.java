/*
 * Forwards a click from the view wired by SafetyCenterActivity$$ViewBinder to
 * SafetyCenterActivity.onClick; the clicked view is not passed on.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops clicks that arrive before it re-enables itself, so a double tap
 * calls onClick once.
 */
class SafetyCenterClickListener  extends DebouncingOnClickListener {
    final SafetyCenterActivity$$ViewBinder binder;
    final SafetyCenterActivity activity;

    SafetyCenterClickListener(SafetyCenterActivity$$ViewBinder safetyCenterActivity$$ViewBinder, SafetyCenterActivity target) {
        super();
        this.binder=safetyCenterActivity$$ViewBinder;
        this.activity=target;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
