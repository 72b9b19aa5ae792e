/*
 * Looks up the type label and the choose icon in a row view and stores them on
 * MerchantTypeAdapter.ViewHolder. unbind sets both back to null so the holder stops referencing
 * the row.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantTypeAdapter$ViewHolder$$ViewBinder<T extends MerchantTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout has no tvMerchantType, findRequiredView fails and names the field.
    view = finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType'");
    target.tvMerchantType = finder.castView(view, R.id.tvMerchantType, "field 'tvMerchantType'");
    view = finder.findRequiredView(source, R.id.ivMerchantChoose, "field 'ivMerchantChoose'");
    target.ivMerchantChoose = finder.castView(view, R.id.ivMerchantChoose, "field 'ivMerchantChoose'");
  }

  @Override public void unbind(T target) {
    target.tvMerchantType = null;
    target.ivMerchantChoose = null;
  }
}
