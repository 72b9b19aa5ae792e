/*
 * Binds the video list screen's views to MerchantVideoActivity fields by resource id and clears
 * them again on unbind. Each findRequiredView call fails with the quoted description if the id is
 * absent, so every one of these five views must exist in the layout.
 */
package com.calvetor.merchant.activity.video;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantVideoActivity$$ViewBinder<T extends MerchantVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.llAddVideo, "field 'llAddVideo' and method 'onClick'");
    target.llAddVideo = finder.castView(view, R.id.llAddVideo, "field 'llAddVideo'");
    // Only llAddVideo gets a click listener; taps go through MerchantVideoClickListener to the
    // activity's no-argument onClick().
    view.setOnClickListener(new MerchantVideoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ptrVideo, "field 'ptrVideo'");
    target.ptrVideo = finder.castView(view, R.id.ptrVideo, "field 'ptrVideo'");
    view = finder.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is stored without castView.
    target.viewLine = view;
  }

  /**
   * Nulls all five bound fields so the activity stops holding its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listView = null;
    target.llAddVideo = null;
    target.ptrVideo = null;
    target.viewLine = null;
  }
}
