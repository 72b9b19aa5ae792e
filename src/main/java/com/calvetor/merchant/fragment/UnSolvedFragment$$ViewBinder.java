/*
 * Fills UnSolvedFragment's list and empty-text fields from its inflated layout, and nulls them
 * again. ButterKnife.bind finds this class by the $$ViewBinder suffix on the target's class name
 * and calls bind; ButterKnife.unbind calls unbind.
 */
package com.calvetor.merchant.fragment;

import android.view.View;

import com.calvetor.merchant.R;

public class UnSolvedFragment$$ViewBinder<T extends com.calvetor.merchant.fragment.UnSolvedFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout lacks this id, so
        // the layout must contain both ids.
        view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = finder.castView(view, R.id.listview, "field 'listview'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override public void unbind(T target) {
        target.listview = null;
        target.tvEmpty = null;
    }
}
