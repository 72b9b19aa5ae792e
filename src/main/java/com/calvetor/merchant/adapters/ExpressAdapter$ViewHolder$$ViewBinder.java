/*
 * Fills ExpressAdapter.ViewHolder.tvExpressName from a row view when the holder's constructor
 * calls ButterKnife.bind.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds the courier name of one row.
 */
public class ExpressAdapter$ViewHolder$$ViewBinder<T extends ExpressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A row layout without tvExpressName fails here with the quoted text.
    view = finder.findRequiredView(source, R.id.tvExpressName, "field 'tvExpressName'");
    target.tvExpressName = finder.castView(view, R.id.tvExpressName, "field 'tvExpressName'");
  }

  /**
   * Clears the one reference the holder keeps.
   */
  @Override public void unbind(T target) {
    target.tvExpressName = null;
  }
}
