/*
 * ButterKnife binder for CommonWebViewActivity. bind finds the title bar and the web view in the
 * source by id and assigns them to the target's package-visible fields. unbind sets both fields
 * back to null so the activity no longer holds those views.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.CustomWebView;
import com.calvetor.merchant.view.TitleBar;

public class CommonWebViewActivity$$ViewBinder<T extends CommonWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.customWebView, "field 'customWebView'");
    target.customWebView = finder.castView(view, R.id.customWebView, "field 'customWebView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.customWebView = null;
  }
}
