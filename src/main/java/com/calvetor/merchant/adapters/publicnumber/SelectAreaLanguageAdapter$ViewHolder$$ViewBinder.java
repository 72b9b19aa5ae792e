/*
 * Attaches the tvAreaLanguage TextView of an inflated row to SelectAreaLanguageAdapter.ViewHolder
 * through ButterKnife's Finder, reporting the quoted field name if the id is absent. unbind clears
 * the reference.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class SelectAreaLanguageAdapter$ViewHolder$$ViewBinder<T extends SelectAreaLanguageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAreaLanguage, "field 'tvAreaLanguage'");
    target.tvAreaLanguage = finder.castView(view, R.id.tvAreaLanguage, "field 'tvAreaLanguage'");
  }

  @Override public void unbind(T target) {
    target.tvAreaLanguage = null;
  }
}
