package com.calvetor.merchant.adapters.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds the name of a category row. findRequiredView fails if the layout lacks the id.
 */
public class GoodsCategoryManageAdapter$ViewHolder$$ViewBinder<T extends GoodsCategoryManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.tvName = null;
  }
}
