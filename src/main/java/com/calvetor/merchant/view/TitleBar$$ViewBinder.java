/*
 * Binder that fills a TitleBar's four view fields from the inflated layout and attaches debounced
 * click listeners to the back, image and right button views; tvTitle gets no listener.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class TitleBar$$ViewBinder<T extends TitleBar> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain all four ids.
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new TitleBarBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btnImage, "field 'btnImage' and method 'onClick'");
    target.btnImage = finder.castView(view, R.id.btnImage, "field 'btnImage'");
    view.setOnClickListener(new TitleBarImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'onClick'");
    target.btnRight = finder.castView(view, R.id.btnRight, "field 'btnRight'");
    view.setOnClickListener(new TitleBarRightClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on their views.
    target.btnBack = null;
    target.tvTitle = null;
    target.btnImage = null;
    target.btnRight = null;
  }
}
