/*
 * Fills the two image fields of an AddGoodsAdapter row holder from a view source through a
 * ButterKnife finder, and clears them on unbind. Each lookup is required, so a layout lacking
 * either id fails at bind time and names the missing field.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class AddGoodsAdapter$ViewHolder$$ViewBinder<T extends AddGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_image, "field 'image'");
    target.image = finder.castView(view, R.id.item_grid_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
  }

  /**
   * After unbind the holder no longer references the row's views, so bind must run again before
   * the fields are read.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.ivDelete = null;
  }
}
