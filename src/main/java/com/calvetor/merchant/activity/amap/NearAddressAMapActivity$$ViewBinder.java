/*
 * Wires the title bar and list view fields of NearAddressAMapActivity to the views with those ids
 * in the given source. Clicks on the search row go to the activity's onClick through a
 * NearAddressClickListener, and unbind clears both fields.
 */
package com.calvetor.merchant.activity.amap;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class NearAddressAMapActivity$$ViewBinder<T extends NearAddressAMapActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        // The search row is looked up but not stored, so unbind has nothing to clear for it.
        view.setOnClickListener(new NearAddressClickListener(this, target));
    }

    @Override public void unbind(T target) {
        target.titleBar = null;
        target.listView = null;
    }
}
