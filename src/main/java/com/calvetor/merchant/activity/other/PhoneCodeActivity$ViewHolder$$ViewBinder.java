/*
 * Binds a phone-code row holder's single text field from its row view with a required lookup, and
 * nulls it on unbind so the holder drops the view.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class PhoneCodeActivity$ViewHolder$$ViewBinder<T extends com.calvetor.merchant.activity.other.PhoneCodeActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tvPhoneCode, "field 'tvPhoneCode'");
  }

  @Override public void unbind(T target) {
    target.tvPhoneCode = null;
  }
}
