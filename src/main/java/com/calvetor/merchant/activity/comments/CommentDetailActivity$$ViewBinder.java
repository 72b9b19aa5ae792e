/*
 * Connects CommentDetailActivity's layout to its fields: bind looks up each required view by id in
 * source, casts it to the field's type and stores it, and unbind nulls the same eight fields.
 * findRequiredView fails with the given description when an id is absent, so every id listed here
 * must exist in the inflated layout. btnReply is the only view that also gets a click listener.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshHoveringScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.StarBar;
import com.calvetor.merchant.view.TitleBar;

public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each value is only needed until it is cast into
        // its field.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.starBar, "field 'starBar'");
        target.starBar = finder.castView(view, R.id.starBar, "field 'starBar'");
        view = finder.findRequiredView(source, R.id.tvComments, "field 'tvComments'");
        target.tvComments = finder.castView(view, R.id.tvComments, "field 'tvComments'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.btnReply, "field 'btnReply' and method 'onClick'");
        target.btnReply = finder.castView(view, R.id.btnReply, "field 'btnReply'");
        // The listener goes onto btnReply right after the field is set, matching the activity's
        // single @OnClick method.
        view.setOnClickListener(new CommentDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.ptrDetail, "field 'ptrDetail'");
        target.ptrDetail = finder.castView(view, R.id.ptrDetail, "field 'ptrDetail'");
        view = finder.findRequiredView(source, R.id.commentsReply, "field 'commentsReply'");
        target.commentsReply = finder.castView(view, R.id.commentsReply, "field 'commentsReply'");
    }

    /**
     * Clears every field bind set so the activity stops holding its views; touching any of them
     * after this is a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.starBar = null;
        target.tvComments = null;
        target.gridView = null;
        target.btnReply = null;
        target.listView = null;
        target.ptrDetail = null;
        target.commentsReply = null;
    }
}
