/*
 * Fills the row holder of SearchTextAMapAdapter with tvName and tvAddress when the holder's
 * constructor calls ButterKnife.bind; unbind clears both.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds the place name and address of a search row by required id.
 */
public class SearchTextAMapAdapter$ViewHolder$$ViewBinder<T extends SearchTextAMapAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A row layout missing either id fails here with the quoted field text.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tvAddress, "field 'tvAddress'");
  }

  /**
   * Drops both view references the holder keeps.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvAddress = null;
  }
}
