/*
 * Connects CurrencyPopupView's root and popup layouts to its fields and attaches click listeners
 * to four views: the root and three currency buttons. The buttons are looked up only to attach
 * those listeners, and unbind clears the two fields.
 */
package com.calvetor.merchant.view;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class CurrencyPopupView$$ViewBinder<T extends com.calvetor.merchant.view.CurrencyPopupView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The root is both a stored field and a click target, so a tap on it reaches onClick and hides
    // the popup.
    view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot' and method 'onClick'");
    target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
    view.setOnClickListener(
      new CurrencyPopupViewFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_popup, "field 'llPopup'");
    target.llPopup = finder.castView(view, R.id.ll_popup, "field 'llPopup'");
    ((View) finder.findRequiredView(source, R.id.btnPai, "method 'onClick'")).setOnClickListener(
      new CurrencyPopupViewSecondClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btnCny, "method 'onClick'")).setOnClickListener(
      new CurrencyPopupViewThirdClickListener(this, target));
    ((View) finder.findRequiredView(source, R.id.btnUsd, "method 'onClick'")).setOnClickListener(
      new CurrencyPopupViewFourthClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.rlRoot = null;
    target.llPopup = null;
  }
}
