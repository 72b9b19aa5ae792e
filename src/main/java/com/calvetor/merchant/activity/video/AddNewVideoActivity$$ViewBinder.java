/*
 * Binds the views of an AddNewVideoActivity to its fields and attaches click listeners to the
 * three tappable views. Views are looked up with ButterKnife's required lookups, so a layout
 * missing any of these ids fails when bind runs, not later. unbind clears every field that bind
 * set.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * The type bound restricts this binder to AddNewVideoActivity or a subclass, whose package-visible
 * fields it writes directly.
 */
public class AddNewVideoActivity$$ViewBinder<T extends com.calvetor.merchant.activity.video.AddNewVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The looked-up view is kept in view so the same instance gets both the field assignment and
    // the click listener below.
    view = finder.findRequiredView(source, R.id.llImage, "field 'llImage' and method 'onClick'");
    target.llImage = finder.castView(view, R.id.llImage, "field 'llImage'");
    // The listener receives this binder and the target activity, so taps on the image area are
    // routed back to that activity.
    view.setOnClickListener(
      new AddNewVideoClickListener(
        this,
        target));
    // ivImage has no click handler, so it is found and cast in one step without keeping the view.
    target.ivImage = finder.castView(finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.llVideo, "field 'llVideo' and method 'onClick'");
    target.llVideo = finder.castView(view, R.id.llVideo, "field 'llVideo'");
    view.setOnClickListener(
      new AddNewVideoVideoClickListener(
        this,
        target));
    target.tvVideoPrompt = finder.castView(finder.findRequiredView(source, R.id.tvVideoPrompt, "field 'tvVideoPrompt'"), R.id.tvVideoPrompt, "field 'tvVideoPrompt'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(
      new AddNewVideoSubmitClickListener(
        this,
        target));
    target.uploadView = finder.castView(finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'"), R.id.uploadView, "field 'uploadView'");
    target.uploadVideo = finder.castView(finder.findRequiredView(source, R.id.uploadVideo, "field 'uploadVideo'"), R.id.uploadVideo, "field 'uploadVideo'");
    target.videoPlayer = finder.castView(finder.findRequiredView(source, R.id.videoPlayer, "field 'videoPlayer'"), R.id.videoPlayer, "field 'videoPlayer'");
  }

  /**
   * Nulls the same nine fields bind set, so the activity stops referring to its views once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.llImage = null;
    target.ivImage = null;
    target.llVideo = null;
    target.tvVideoPrompt = null;
    target.btnSubmit = null;
    target.uploadView = null;
    target.uploadVideo = null;
    target.videoPlayer = null;
  }
}
