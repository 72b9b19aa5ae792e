/*
 * Binds SmsCodeView's send button and attaches a debouncing click listener. Unlike the other
 * binders, the click target takes no argument, so the clicked view is dropped and onClick() is
 * called directly.
 */
package com.calvetor.merchant.view;

import android.view.View;

import com.calvetor.merchant.R;

public class SmsCodeView$$ViewBinder<T extends com.calvetor.merchant.view.SmsCodeView> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'onClick'");
        target.btnSend = finder.castView(view, R.id.btnSend, "field 'btnSend'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onClick();
                }
            });
    }

    @Override
    public void unbind(T target) {
        // unbind only nulls the field; the click listener stays on the view.
        target.btnSend = null;
    }
}
