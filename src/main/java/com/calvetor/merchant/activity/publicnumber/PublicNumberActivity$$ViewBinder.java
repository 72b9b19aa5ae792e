/*
 * Assigns the title bar, web view and open button of a PublicNumberActivity from the layout by id,
 * hooks the button's clicks to a PublicNumberClickListener, and nulls the three fields on unbind.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.CustomWebView;
import com.calvetor.merchant.view.TitleBar;

public class PublicNumberActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.PublicNumberActivity> implements ButterKnife.ViewBinder<T>
{

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.customWebView, "field 'customWebView'");
    target.customWebView = finder.castView(view, R.id.customWebView, "field 'customWebView'");
    // The description names both the field and the onClick method, so a missing btnOpen id reports
    // both in its exception.
    view = finder.findRequiredView(source, R.id.btnOpen, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = finder.castView(view, R.id.btnOpen, "field 'btnOpen'");
    view.setOnClickListener(
      new PublicNumberClickListener(this, target));
  }

  @Override public void unbind(T target)
  {
    target.titleBar = null;
    target.customWebView = null;
    target.btnOpen = null;
  }
}
