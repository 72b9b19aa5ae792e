/*
 * Copies three views from the activity's layout into its titleBar, listview and tvEmpty fields on
 * bind, and sets those fields back to null on unbind.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MaterialLibraryActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.MaterialLibraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup uses findRequiredView, so the bind fails if the layout lacks any of these ids.
    // The quoted field name appears in the error.
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.listview = finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'listview'"), R.id.listview, "field 'listview'");
    target.tvEmpty = finder.castView((View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'"), R.id.tvEmpty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
  }
}
