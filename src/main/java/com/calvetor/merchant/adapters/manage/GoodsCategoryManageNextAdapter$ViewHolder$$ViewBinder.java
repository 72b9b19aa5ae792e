/*
 * Fills the five view fields of a GoodsCategoryManageNextAdapter row holder from a view source
 * through a ButterKnife finder: the select icon, the name text, the delete icon, the delete
 * container and the divider. Every lookup is required, so a layout without one of these ids fails
 * when bound.
 */
package com.calvetor.merchant.adapters.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GoodsCategoryManageNextAdapter$ViewHolder$$ViewBinder<T extends GoodsCategoryManageNextAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_select, "field 'cbSelect'");
    target.cbSelect = finder.castView(view, R.id.cb_select, "field 'cbSelect'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.llDelete, "field 'llDelete'");
    // The divider is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.div_line, "field 'divLine'");
    target.divLine = view;
  }

  /**
   * All five references are cleared, so the holder must be bound again before reuse.
   */
  @Override public void unbind(T target) {
    target.cbSelect = null;
    target.tvName = null;
    target.ivDelete = null;
    target.llDelete = null;
    target.divLine = null;
  }
}
