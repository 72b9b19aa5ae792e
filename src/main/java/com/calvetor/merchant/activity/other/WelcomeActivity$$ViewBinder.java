/*
 * Binds WelcomeActivity's pager field to the viewPager view through a required lookup, and nulls
 * the field on unbind.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class WelcomeActivity$$ViewBinder<T extends com.calvetor.merchant.activity.other.WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
  }
}
