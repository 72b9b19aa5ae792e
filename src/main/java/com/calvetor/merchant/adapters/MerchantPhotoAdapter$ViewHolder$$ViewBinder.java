/*
 * Fills and clears the two ImageView fields of MerchantPhotoAdapter.ViewHolder from a row view.
 * bind must run before getView touches the holder, and unbind drops the references afterwards.
 */
package com.calvetor.merchant.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantPhotoAdapter$ViewHolder$$ViewBinder<T extends MerchantPhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView fails and names the quoted field in its
    // message.
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'itemGridImage'");
    target.itemGridImage = finder.castView(view, R.id.item_grid_image, "field 'itemGridImage'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.itemGridImage = null;
    target.ivDelete = null;
  }
}
