/*
 * Connects MainActivity's five @Bind fields to views of the inflated layout by id through
 * ButterKnife's Finder, and clears them again on unbind.
 */
package com.calvetor.merchant.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the id is absent, so
    // each id must exist in the layout; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvTradeNum, "field 'tvTradeNum'");
    target.tvTradeNum = finder.castView(view, R.id.tvTradeNum, "field 'tvTradeNum'");
    view = finder.findRequiredView(source, R.id.tvShopName, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tvShopName, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ptrMain, "field 'ptrMain'");
    target.ptrMain = finder.castView(view, R.id.ptrMain, "field 'ptrMain'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields lets the views go once the target no longer needs them.
    target.titleBar = null;
    target.tvTradeNum = null;
    target.tvShopName = null;
    target.gridView = null;
    target.ptrMain = null;
  }
}
