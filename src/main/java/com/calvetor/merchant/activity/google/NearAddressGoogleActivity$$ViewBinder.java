/*
 * Binds NearAddressGoogleActivity's title bar and list fields to views in the given source and
 * attaches NearAddressSearchClickListener to the ll_search view; unbind clears only the two
 * fields.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class NearAddressGoogleActivity$$ViewBinder<T extends NearAddressGoogleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails for an id it cannot find, so the layout must hold titleBar,
        // listView and ll_search.
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        ((View) finder.findRequiredView(source, R.id.ll_search, "method 'onClick'")).setOnClickListener(new NearAddressSearchClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listView = null;
    }
}
