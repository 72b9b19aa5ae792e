/*
 * Binds the five views of the gesture verification screen to the activity's fields. It also
 * attaches click handling to the forget and password-login texts. Both listeners call the same
 * onClick, and the activity branches on view id.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GesturePasswordActivity$$ViewBinder<T extends GesturePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the layout lacks the id, and the message text
    // names the field for that error.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvHead, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tvHead, "field 'tvHead'");
    view = finder.findRequiredView(source, R.id.lockPatternView, "field 'mLockPatternView'");
    target.mLockPatternView = finder.castView(view, R.id.lockPatternView, "field 'mLockPatternView'");
    view = finder.findRequiredView(source, R.id.tvForgetGesture, "field 'tvForgetGesture' and method 'onClick'");
    target.tvForgetGesture = finder.castView(view, R.id.tvForgetGesture, "field 'tvForgetGesture'");
    // Each clickable view gets its own listener object, but both end up in
    // GesturePasswordActivity.onClick.
    view.setOnClickListener(new GesturePasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvUsePwdLogin, "field 'tvUsePwdLogin' and method 'onClick'");
    target.tvUsePwdLogin = finder.castView(view, R.id.tvUsePwdLogin, "field 'tvUsePwdLogin'");
    view.setOnClickListener(new GesturePasswordSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Clears every bound reference so the views are not kept through the activity after unbinding.
    target.titleBar = null;
    target.tvHead = null;
    target.mLockPatternView = null;
    target.tvForgetGesture = null;
    target.tvUsePwdLogin = null;
  }
}
