/*
 * Binds the title bar, list view and place text field of SearchPlaceAMapActivity to the views with
 * matching ids in the source. Confirm-button clicks go to the activity's onClick through
 * SearchPlaceClickListener. findRequiredView makes the bind fail if any of these ids is missing
 * from the layout.
 */
package com.calvetor.merchant.activity.amap;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class SearchPlaceAMapActivity$$ViewBinder<T extends SearchPlaceAMapActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.et_place, "field 'etPlace'");
        target.etPlace = finder.castView(view, R.id.et_place, "field 'etPlace'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        view.setOnClickListener(new SearchPlaceClickListener(this, target));
    }

    /**
     * Clears only the field references; the click listener on the confirm button stays attached.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.listView = null;
        target.etPlace = null;
    }
}
