/*
 * ButterKnife calls bind to fill the holder's image and ivDelete fields from one cell's layout,
 * and unbind to set both back to null, so the holder stops holding those views.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds the grid image and the delete icon of one cell.
 */
public class ImageGridAdapter$ViewHolder$$ViewBinder<T extends ImageGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id; the quoted field name goes into that
    // error.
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
