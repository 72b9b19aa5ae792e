/*
 * Binds a language row holder's name TextView and status ImageView by id, requiring both to exist
 * in the layout and casting each to its field type. unbind drops both references by setting them
 * to null.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class LanguageSettingAdapter$ViewHolder$$ViewBinder<T extends LanguageSettingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage'");
    target.tvLanguage = finder.castView(view, R.id.tvLanguage, "field 'tvLanguage'");
    view = finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.ivStatus, "field 'ivStatus'");
  }

  @Override public void unbind(T target) {
    target.tvLanguage = null;
    target.ivStatus = null;
  }
}
