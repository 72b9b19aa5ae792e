/*
 * Binds PaymentDialog's password field and its two buttons from the inflated dialog layout. Both
 * buttons get a debouncing click listener that calls the dialog's onClick with the clicked view.
 * unbind nulls all three fields.
 */
package com.calvetor.merchant.view;

import android.view.View;

import com.calvetor.merchant.R;

public class PaymentDialog$$ViewBinder<T extends com.calvetor.merchant.view.PaymentDialog> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The password field gets no listener; its text is read only when confirm is pressed.
        view = finder.findRequiredView(source, R.id.etPayPassword, "field 'etPayPassword'");
        target.etPayPassword = finder.castView(view, R.id.etPayPassword, "field 'etPayPassword'");
        view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onClick(p0);
                }
            });
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields after the view is destroyed keeps the dialog from holding views of a
        // discarded layout.
        target.etPayPassword = null;
        target.btnCancel = null;
        target.btnConfirm = null;
    }
}
