/*
 * Binds ProgressDialogFragment's single circleView field from the inflated layout. If the id is
 * missing, the failure names the field. unbind clears the field to null.
 */
package com.calvetor.merchant.view;

import android.view.View;

import com.calvetor.merchant.R;

public class ProgressDialogFragment$$ViewBinder<T extends com.calvetor.merchant.view.ProgressDialogFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.circleView, "field 'circleView'");
        target.circleView = finder.castView(view, R.id.circleView, "field 'circleView'");
    }

    @Override
    public void unbind(T target) {
        target.circleView = null;
    }
}
