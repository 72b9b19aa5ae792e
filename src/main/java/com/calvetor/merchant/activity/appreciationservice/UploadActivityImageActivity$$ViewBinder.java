/*
 * Looks up the four views of UploadActivityImageActivity by id and stores them in its fields.
 * Debounced clicks on the image and the finish button go to the activity's onClick(View). unbind
 * clears those four fields.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class UploadActivityImageActivity$$ViewBinder<T extends com.calvetor.merchant.activity.appreciationservice.UploadActivityImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // This text goes into the error raised when the view is missing, naming both the field and the
    // click method that need it.
    view = finder.findRequiredView(source, R.id.ivActivity, "field 'ivActivity' and method 'onClick'");
    target.ivActivity = finder.castView(view, R.id.ivActivity, "field 'ivActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = finder.castView(view, R.id.btnFinish, "field 'btnFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fields are null, so the activity must not touch them again.
    target.titleBar = null;
    target.ivActivity = null;
    target.btnFinish = null;
    target.uploadView = null;
  }
}
