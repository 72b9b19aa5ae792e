/*
 * Fills the picture and delete-icon fields of an upload grid cell holder. Both ids must be present
 * in the layout, and both views are cast to ImageView; unbind clears the two fields.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantGridAdapter$ViewHolder$$ViewBinder<T extends MerchantGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_grid_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.ivDelete = null;
  }
}
