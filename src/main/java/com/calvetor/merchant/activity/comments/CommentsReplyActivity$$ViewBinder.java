/*
 * Connects CommentsReplyActivity's layout views to its fields: bind finds each required view by id
 * in source, casts it to the field's declared type and stores it, and unbind nulls the same eight
 * fields. A missing id fails with the description string passed to findRequiredView. Only
 * btnConfirm also gets a click listener, which is added after its field is assigned.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class CommentsReplyActivity$$ViewBinder<T extends CommentsReplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup and is only needed until its value is cast into
        // a field.
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvComments, "field 'tvComments'");
        target.tvComments = finder.castView(view, R.id.tvComments, "field 'tvComments'");
        view = finder.findRequiredView(source, R.id.etReply, "field 'etReply'");
        target.etReply = finder.castView(view, R.id.etReply, "field 'etReply'");
        view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
        target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
        view = finder.findRequiredView(source, R.id.flDescription, "field 'flDescription'");
        target.flDescription = finder.castView(view, R.id.flDescription, "field 'flDescription'");
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        // btnConfirm is the one view given a listener here, matching the activity's single
        // @OnClick method.
        view.setOnClickListener(new CommentsReplyClickListener(this, target));
    }

    /**
     * Clears every field bind assigned, so the activity no longer holds views from its layout; any
     * later access to these fields is a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvComments = null;
        target.etReply = null;
        target.tvInputNum = null;
        target.flDescription = null;
        target.btnConfirm = null;
    }
}
