/*
 * Attaches the group-name TextView and the CheckBox cb of an inflated row to
 * SelectUserGroupAdapter.ViewHolder through ButterKnife's Finder, reporting the quoted field name
 * if either id is absent. unbind clears both so the holder drops its row views.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class SelectUserGroupAdapter$ViewHolder$$ViewBinder<T extends SelectUserGroupAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvGroupName, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tvGroupName, "field 'tvGroupName'");
    view = finder.findRequiredView(source, R.id.cb, "field 'cb'");
    target.cb = finder.castView(view, R.id.cb, "field 'cb'");
  }

  @Override public void unbind(T target) {
    target.tvGroupName = null;
    target.cb = null;
  }
}
