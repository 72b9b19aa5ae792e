/*
 * Connects a ChooseTimeDialog to its inflated layout. bind looks up each required view by id,
 * casts it, stores it in the dialog's package-visible field, and gives the cancel and confirm
 * buttons click listeners. unbind sets those fields back to null, and the dialog calls it from
 * onDestroyView.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ChooseTimeDialog$$ViewBinder<T extends com.calvetor.merchant.view.ChooseTimeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tp_start, "field 'tpStart'");
    target.tpStart = finder.castView(view, R.id.tp_start, "field 'tpStart'");
    view = finder.findRequiredView(source, R.id.tp_end, "field 'tpEnd'");
    target.tpEnd = finder.castView(view, R.id.tp_end, "field 'tpEnd'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new ChooseTimeDialogFirstClickListener(this, target));
    // vLine is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine = view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new ChooseTimeDialogSecondClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tpStart = null;
    target.tpEnd = null;
    target.btnCancel = null;
    target.vLine = null;
    target.btnConfirm = null;
  }
}
