/*
 * Connects ApplyPublicNumberActivity's view fields to the views of its content layout and routes
 * clicks back to it. bind looks up each id in source through the Finder, casts the view to the
 * field's type and stores it on target. Three row views also get a click listener that forwards to
 * target.onClick, where the view's id picks the action. unbind clears every field that bind set,
 * so it belongs after bind on the same target.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class ApplyPublicNumberActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.ApplyPublicNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when source has no view with this id, so
    // each id used here must exist in the bound layout; castView reports the same description if
    // the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.cetPublicNumberName, "field 'cetPublicNumberName'");
    target.cetPublicNumberName = finder.castView(view, R.id.cetPublicNumberName, "field 'cetPublicNumberName'");
    view = finder.findRequiredView(source, R.id.tvDiscoveryAccount, "field 'tvDiscoveryAccount'");
    target.tvDiscoveryAccount = finder.castView(view, R.id.tvDiscoveryAccount, "field 'tvDiscoveryAccount'");
    view = finder.findRequiredView(source, R.id.llDiscoveryAccount, "field 'llDiscoveryAccount' and method 'onClick'");
    target.llDiscoveryAccount = finder.castView(view, R.id.llDiscoveryAccount, "field 'llDiscoveryAccount'");
    // The debouncing listener drops a second tap arriving in quick succession, so a double tap
    // reaches onClick once; the same listener shape is repeated for llAreaLanguage and llHead.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvAreaLanguage, "field 'tvAreaLanguage'");
    target.tvAreaLanguage = finder.castView(view, R.id.tvAreaLanguage, "field 'tvAreaLanguage'");
    view = finder.findRequiredView(source, R.id.llAreaLanguage, "field 'llAreaLanguage' and method 'onClick'");
    target.llAreaLanguage = finder.castView(view, R.id.llAreaLanguage, "field 'llAreaLanguage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.flDescription, "field 'flDescription'");
    target.flDescription = finder.castView(view, R.id.flDescription, "field 'flDescription'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.llHead, "field 'llHead' and method 'onClick'");
    target.llHead = finder.castView(view, R.id.llHead, "field 'llHead'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  /**
   * Only the field references are nulled; the listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivHead = null;
    target.cetPublicNumberName = null;
    target.tvDiscoveryAccount = null;
    target.llDiscoveryAccount = null;
    target.tvAreaLanguage = null;
    target.llAreaLanguage = null;
    target.etIntroduce = null;
    target.tvInputNum = null;
    target.flDescription = null;
    target.tvDescription = null;
    target.llHead = null;
    target.uploadView = null;
  }
}
