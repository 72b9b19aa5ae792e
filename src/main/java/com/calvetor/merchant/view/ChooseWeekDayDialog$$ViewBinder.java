/*
 * Connects ChooseWeekDayDialog's grid to its lvWeekDay field and attaches click listeners to the
 * cancel and confirm buttons. Those buttons are looked up only to attach the listeners.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ChooseWeekDayDialog$$ViewBinder<T extends com.calvetor.merchant.view.ChooseWeekDayDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_weekDay, "field 'lvWeekDay'");
    target.lvWeekDay = finder.castView(view, R.id.gv_weekDay, "field 'lvWeekDay'");
    ((View) finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'")).setOnClickListener(
      new ChooseWeekDayDialogFirstClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'")).setOnClickListener(
      new ChooseWeekDayDialogSecondClickListener(this, target));
  }

  /**
   * lvWeekDay is the only view the dialog keeps, so it is the only field cleared.
   */
  @Override
  public void unbind(T target) {
    target.lvWeekDay = null;
  }
}
