/*
 * Looks up CommentsNumView's title and count text views by id, casts them and stores them in its
 * fields, throwing if either is missing. unbind sets both fields back to null.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class CommentsNumView$$ViewBinder<T extends com.calvetor.merchant.view.CommentsNumView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvNum = null;
  }
}
