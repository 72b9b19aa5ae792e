/*
 * Connects AlreadyFinishedActivity's three view fields to the views in its layout. bind finds each
 * view by id in the given source, requires it to be present and casts it to the field's type, and
 * unbind sets the same fields back to null.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class AlreadyFinishedActivity$$ViewBinder<T extends com.calvetor.merchant.activity.appreciationservice.AlreadyFinishedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.ptrFinish = finder.castView((View) finder.findRequiredView(source, R.id.ptrFinish, "field 'ptrFinish'"), R.id.ptrFinish, "field 'ptrFinish'");
        target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind sets, so a field added to one method must also be
        // added to the other.
        target.titleBar = null;
        target.ptrFinish = null;
        target.tvEmpty = null;
    }
}
