/*
 * Connects AppreciationServiceActivity's title bar and list view to the views with the same ids in
 * its layout, each looked up as required and cast to its field type; unbind sets both fields back
 * to null so the activity no longer refers to those views.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class AppreciationServiceActivity$$ViewBinder<T extends com.calvetor.merchant.activity.appreciationservice.AppreciationServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.listView = finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listView = null;
    }
}
