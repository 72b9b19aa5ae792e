/*
 * Binds the title bar, gesture status text and arrow image of the safety center screen into the
 * activity. It makes the llGesture row clickable through a listener built from this binder and the
 * target.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class SafetyCenterActivity$$ViewBinder<T extends com.calvetor.merchant.activity.setting.SafetyCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvGestureStatus, "field 'tvGestureStatus'");
    target.tvGestureStatus = finder.castView(view, R.id.tvGestureStatus, "field 'tvGestureStatus'");
    view = finder.findRequiredView(source, R.id.ivArrow, "field 'ivArrow'");
    target.ivArrow = finder.castView(view, R.id.ivArrow, "field 'ivArrow'");
    // The row is looked up only to attach the listener and has no field, so unbind clears just the
    // three fields.
    view = finder.findRequiredView(source, R.id.llGesture, "method 'onClick'");
    view.setOnClickListener(new SafetyCenterClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvGestureStatus = null;
    target.ivArrow = null;
  }
}
