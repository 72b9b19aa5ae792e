/*
 * Binds the six views of the gesture settings screen to the activity's fields. It also wires the
 * modify and forget texts to the activity's onClick. Each of those two gets its own anonymous
 * debounced listener. The two divider lines are stored as plain View without a cast.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class GesturePwdSettingActivity$$ViewBinder<T extends GesturePwdSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id. The message names the field so the
    // error points at it.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.toggleButton, "field 'mToggleButton'");
    target.mToggleButton = finder.castView(view, R.id.toggleButton, "field 'mToggleButton'");
    view = finder.findRequiredView(source, R.id.tvModifyGesture, "field 'tvModifyGesture' and method 'onClick'");
    target.tvModifyGesture = finder.castView(view, R.id.tvModifyGesture, "field 'tvModifyGesture'");
    // Debounced, so quick repeated taps run onClick only once, and onClick picks the target screen
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvForgetGesture, "field 'tvForgetGesture' and method 'onClick'");
    target.tvForgetGesture = finder.castView(view, R.id.tvForgetGesture, "field 'tvForgetGesture'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewModifyLine, "field 'viewModifyLine'");
    // Stored without castView, because the field is a plain View.
    target.viewModifyLine = view;
    view = finder.findRequiredView(source, R.id.viewForgetLine, "field 'viewForgetLine'");
    target.viewForgetLine = view;
  }

  @Override public void unbind(T target) {
    // Clears every bound reference, including the two divider lines.
    target.titleBar = null;
    target.mToggleButton = null;
    target.tvModifyGesture = null;
    target.tvForgetGesture = null;
    target.viewModifyLine = null;
    target.viewForgetLine = null;
  }
}
