/*
 * Fills the cover image, status and time views of a MerchantVideoAdapter row holder. castView
 * assigns each found view as the field's type: ImageView for ivImage, TextView for the two texts.
 */
package com.calvetor.merchant.adapters.video;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantVideoAdapter$ViewHolder$$ViewBinder<T extends MerchantVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tvVideoStatus, "field 'tvVideoStatus'");
    target.tvVideoStatus = finder.castView(view, R.id.tvVideoStatus, "field 'tvVideoStatus'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Nulls all three views, so the holder no longer keeps the row.
   */
  @Override public void unbind(T target) {
    target.ivImage = null;
    target.tvVideoStatus = null;
    target.tvTime = null;
  }
}
