/*
 * Binds SwitchTitleView's title text and underline views from the ids tv_title and view_line. The
 * line is stored as a plain View without a cast, and unbind nulls both fields.
 */
package com.calvetor.merchant.view;

import android.view.View;

import com.calvetor.merchant.R;

public class SwitchTitleView$$ViewBinder<T extends com.calvetor.merchant.view.SwitchTitleView> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.viewLine = null;
    }
}
