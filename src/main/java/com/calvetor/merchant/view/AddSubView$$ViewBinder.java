/*
 * ButterKnife binder for AddSubView. bind looks up the five required child views by id, casts the
 * text views, and routes clicks on the subtract and add views to the target's onClick; unbind
 * clears the same five fields. findRequiredView fails with the quoted description if an id is
 * absent from the inflated layout.
 */
package com.calvetor.merchant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class AddSubView$$ViewBinder<T extends AddSubView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onClick'");
    target.tvSub = finder.castView(view, R.id.tvSub, "field 'tvSub'");
    // The debouncing listener drops rapid repeat clicks, so one tap changes the count only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lineLeft, "field 'lineLeft'");
    target.lineLeft = view;
    view = finder.findRequiredView(source, R.id.tvNumber, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tvNumber, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.lineRight, "field 'lineRight'");
    target.lineRight = view;
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvSub = null;
    target.lineLeft = null;
    target.tvNumber = null;
    target.lineRight = null;
    target.tvAdd = null;
  }
}
