/*
 * Binds SearchPlaceGoogleActivity's title bar, result list and place input to views from the
 * source, and attaches SearchPlaceClickListener to the btn_confirm view. unbind clears the three
 * fields, and the click listener stays on its view.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class SearchPlaceGoogleActivity$$ViewBinder<T extends SearchPlaceGoogleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        target.etPlace = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_place, "field 'etPlace'"), R.id.et_place, "field 'etPlace'");
        ((View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'")).setOnClickListener(new SearchPlaceClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listView = null;
        target.etPlace = null;
    }
}
