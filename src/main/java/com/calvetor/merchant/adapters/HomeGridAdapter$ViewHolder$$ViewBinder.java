/*
 * Fills a home grid cell holder with its icon ImageView and its name TextView. Each is found by id
 * as a required view and cast to the field's type; unbind sets both back to null.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class HomeGridAdapter$ViewHolder$$ViewBinder<T extends HomeGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.homeIcon, "field 'homeIcon'");
    target.homeIcon = finder.castView(view, R.id.homeIcon, "field 'homeIcon'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.homeIcon = null;
    target.tvName = null;
  }
}
