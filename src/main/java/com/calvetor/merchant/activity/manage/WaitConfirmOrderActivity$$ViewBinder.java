/*
 * Looks up the list, empty-text and search views of WaitConfirmOrderActivity by id in source,
 * casts each one and stores it in the target's matching field. ButterKnife's findRequiredView
 * throws when an id is missing, so a layout without one of these views fails at bind time.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class WaitConfirmOrderActivity$$ViewBinder<T extends WaitConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ptrOrder, "field 'ptrOrder'");
        target.ptrOrder = finder.castView(view, R.id.ptrOrder, "field 'ptrOrder'");
        view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
        target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    }

    /**
     * Sets to null each field that bind filled, so the target no longer holds on to the views.
     */
    @Override public void unbind(T target) {
        target.ptrOrder = null;
        target.tvEmpty = null;
        target.searchView = null;
    }
}
