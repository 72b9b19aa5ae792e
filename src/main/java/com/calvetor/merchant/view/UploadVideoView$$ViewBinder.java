/*
 * Binder that sets an UploadVideoView's rlRoot and llPopup fields and attaches debounced click
 * listeners to rl_root and to the choose-video and shoot buttons, which get no fields.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class UploadVideoView$$ViewBinder<T extends UploadVideoView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onClick'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view.setOnClickListener(new UploadVideoViewRootClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_popup, "field 'llPopup'");
    target.llPopup = finder.castView(view, R.id.ll_popup, "field 'llPopup'");
    view = finder.findRequiredView(source, R.id.btnChooseVideo, "method 'onClick'");
    view.setOnClickListener(new UploadVideoViewFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnShoot, "method 'onClick'");
    view.setOnClickListener(new UploadVideoViewSecondClickListener(this, target));
  }

  /**
   * Only the two fields are nulled; listeners stay attached and the button views were never kept
   * in fields.
   */
  @Override public void unbind(T target) {
    target.rlRoot = null;
    target.llPopup = null;
  }
}
