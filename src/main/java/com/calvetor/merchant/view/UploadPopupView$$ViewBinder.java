/*
 * Binder that sets an UploadPopupView's rlRoot and llPopup fields and attaches debounced click
 * listeners to rl_root and to the pick and camera buttons, which get no fields.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class UploadPopupView$$ViewBinder<T extends UploadPopupView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onClick'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view.setOnClickListener(new UploadPopupViewRootClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_popup, "field 'llPopup'");
    target.llPopup = finder.castView(view, R.id.ll_popup, "field 'llPopup'");
    view = finder.findRequiredView(source, R.id.btn_pick_picture, "method 'onClick'");
    view.setOnClickListener(new UploadPopupViewPickClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_take_camera, "method 'onClick'");
    view.setOnClickListener(new UploadPopupViewCameraClickListener(this, target));
  }

  /**
   * Clears only the two fields; the listeners remain on their views and the button views were
   * never stored.
   */
  @Override public void unbind(T target) {
    target.rlRoot = null;
    target.llPopup = null;
  }
}
