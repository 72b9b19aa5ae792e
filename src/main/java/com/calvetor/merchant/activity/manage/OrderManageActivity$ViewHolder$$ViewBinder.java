/*
 * Fills a list row holder's image and name fields from the row view given as source, and nulls
 * both on unbind.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.calvetor.merchant.R;

public class OrderManageActivity$ViewHolder$$ViewBinder<T extends OrderManageActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so any row layout used with this holder must contain ivOrder and
    // tvOrderName, or binding fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.ivOrder, "field 'ivOrder'");
    target.ivOrder = finder.castView(view, R.id.ivOrder, "field 'ivOrder'");
    view = finder.findRequiredView(source, R.id.tvOrderName, "field 'tvOrderName'");
    target.tvOrderName = finder.castView(view, R.id.tvOrderName, "field 'tvOrderName'");
  }

  @Override public void unbind(T target) {
    target.ivOrder = null;
    target.tvOrderName = null;
  }
}
