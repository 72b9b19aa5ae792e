/*
 * Connects CustomAddSubView's three views from its inflated layout to its fields through Butter
 * Knife, and routes taps on the subtract and add views to the view's single onClick method. bind
 * must run before the fields are used. unbind clears all three fields so the view holds no
 * references to the old layout.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class CustomAddSubView$$ViewBinder<T extends com.calvetor.merchant.view.CustomAddSubView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so the layout must
    // contain tvSub, tvNumber and tvAdd.
    view = finder.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onClick'");
    target.tvSub = finder.castView(view, R.id.tvSub, "field 'tvSub'");
    // Both listeners forward to the same onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNumber = finder.castView(finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'"), R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvSub = null;
    target.tvNumber = null;
    target.tvAdd = null;
  }
}
