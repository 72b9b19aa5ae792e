/*
 * Connects an OrderSearchView to the views of its inflated layout. bind looks up each required
 * view by id and casts it into the matching field. For the back, cancel and search-icon views it
 * also installs a debouncing click listener that forwards to the target's onClick. unbind sets the
 * same eight fields back to null. bind needs the layout to be in place already, because
 * findRequiredView expects every id to exist under source.
 */
package com.calvetor.merchant.view;

import android.view.View;

import com.calvetor.merchant.R;

public class OrderSearchView$$ViewBinder<T extends com.calvetor.merchant.view.OrderSearchView> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the click method, so if the id is
        // missing the failure says which binding needed it.
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        // The listener goes on the view just assigned to the field. doClick passes the clicked
        // view on, so onClick can tell the three buttons apart by id.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onClick(p0);
                }
            });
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
        view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'onClick'");
        target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                  android.view.View p0
                ) {
                  target.onClick(p0);
                }
            });
        // The remaining five views are only stored in fields and get no click listener.
        view = finder.findRequiredView(source, R.id.flSearch, "field 'flSearch'");
        target.flSearch = finder.castView(view, R.id.flSearch, "field 'flSearch'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.dtvSearchPrompt, "field 'dtvSearchPrompt'");
        target.dtvSearchPrompt = finder.castView(view, R.id.dtvSearchPrompt, "field 'dtvSearchPrompt'");
        view = finder.findRequiredView(source, R.id.flTitle, "field 'flTitle'");
        target.flTitle = finder.castView(view, R.id.flTitle, "field 'flTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field that bind set keeps the target from holding views of a layout it no
        // longer shows.
        target.ivBack = null;
        target.btnCancel = null;
        target.ivSearch = null;
        target.flSearch = null;
        target.tvTitle = null;
        target.etSearch = null;
        target.dtvSearchPrompt = null;
        target.flTitle = null;
    }
}
