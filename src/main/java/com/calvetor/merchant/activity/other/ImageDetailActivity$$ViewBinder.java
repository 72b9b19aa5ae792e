/*
 * ButterKnife binder for ImageDetailActivity. bind assigns the page counter text and the pager
 * from views found by id. It also attaches an ImageDetailClickListener, built from this binder and
 * the target, to the back icon. findRequiredView throws if an id is absent from the inflated
 * layout.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.ExtendedViewPager;

public class ImageDetailActivity$$ViewBinder<T extends ImageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    ((View) view).setOnClickListener(new ImageDetailClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tvNum = null;
    target.viewPager = null;
  }
}
