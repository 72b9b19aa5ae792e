/*
 * Binds the five view fields of FansActivity to their views in the inflated layout by resource id,
 * and clears them again on unbind; it adds no click listeners. Each required lookup fails with the
 * named field in its message if the id is missing or the view has another type.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class FansActivity$$ViewBinder<T extends FansActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.listview, "field 'listview'");
        target.listview = (PullToRefreshListView) finder.castView(view, R.id.listview, "field 'listview'");
        // The field tv is bound to the id tv_ and tvEmpty to tv_empty, so the names and ids differ
        // here.
        view = (View) finder.findRequiredView(source, R.id.tv_, "field 'tv'");
        target.tv = (TextView) finder.castView(view, R.id.tv_, "field 'tv'");
        view = (View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = (TextView) finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = (View) finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tvNum, "field 'tvNum'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listview = null;
        target.tv = null;
        target.tvEmpty = null;
        target.tvNum = null;
    }
}
