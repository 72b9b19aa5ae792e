/*
 * Binds the views of an ArVideoDetailActivity to its fields and attaches click listeners to
 * ivImage and tvVideoStatus. Every lookup is a required one, so a layout missing any id fails
 * during bind. unbind clears the six fields bind set.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ArVideoDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.video.ArVideoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // view is kept so the same ivImage instance receives both the field and the click listener
    // built with this binder and the target.
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view.setOnClickListener(
      new ArVideoDetailClickListener(
        this,
        target));
    target.videoPlayer = finder.castView(finder.findRequiredView(source, R.id.videoPlayer, "field 'videoPlayer'"), R.id.videoPlayer, "field 'videoPlayer'");
    // tvVideoStatus gets a click listener as well as a field, using the same reuse of view as
    // ivImage.
    view = finder.findRequiredView(source, R.id.tvVideoStatus, "field 'tvVideoStatus' and method 'onClick'");
    target.tvVideoStatus = finder.castView(view, R.id.tvVideoStatus, "field 'tvVideoStatus'");
    view.setOnClickListener(
      new ArVideoDetailVideoStatusClickListener(
        this,
        target));
    // ptrVideo and tvFailReason are only stored, so they are found and cast inline.
    target.ptrVideo = finder.castView(finder.findRequiredView(source, R.id.ptrVideo, "field 'ptrVideo'"), R.id.ptrVideo, "field 'ptrVideo'");
    target.tvFailReason = finder.castView(finder.findRequiredView(source, R.id.tvFailReason, "field 'tvFailReason'"), R.id.tvFailReason, "field 'tvFailReason'");
  }

  /**
   * Nulls all six bound fields, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivImage = null;
    target.videoPlayer = null;
    target.tvVideoStatus = null;
    target.ptrVideo = null;
    target.tvFailReason = null;
  }
}
