/*
 * Binds PaymentActivity's annotated view fields to views in the inflated layout, and clears them
 * again on unbind. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if the view is missing. It casts the view into the matching field. It also attaches
 * a PaymentClickListener to the confirm button, so taps reach PaymentActivity.onClick.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class PaymentActivity$$ViewBinder<T extends com.calvetor.merchant.activity.other.PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvPayExplain, "field 'tvPayExplain'");
    target.tvPayExplain = finder.castView(view, R.id.tvPayExplain, "field 'tvPayExplain'");
    view = finder.findRequiredView(source, R.id.tvPayAmount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tvPayAmount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.tvPayCurrency, "field 'tvPayCurrency'");
    target.tvPayCurrency = finder.castView(view, R.id.tvPayCurrency, "field 'tvPayCurrency'");
    view = finder.findRequiredView(source, R.id.cetPayPwd, "field 'cetPayPwd'");
    target.cetPayPwd = finder.castView(view, R.id.cetPayPwd, "field 'cetPayPwd'");
    view = finder.findRequiredView(source, R.id.cetGoogleCode, "field 'cetGoogleCode'");
    target.cetGoogleCode = finder.castView(view, R.id.cetGoogleCode, "field 'cetGoogleCode'");
    view = finder.findRequiredView(source, R.id.llGoogleCode, "field 'llGoogleCode'");
    target.llGoogleCode = finder.castView(view, R.id.llGoogleCode, "field 'llGoogleCode'");
    view = finder.findRequiredView(source, R.id.cetSmsCode, "field 'cetSmsCode'");
    target.cetSmsCode = finder.castView(view, R.id.cetSmsCode, "field 'cetSmsCode'");
    view = finder.findRequiredView(source, R.id.llSmsCode, "field 'llSmsCode'");
    target.llSmsCode = finder.castView(view, R.id.llSmsCode, "field 'llSmsCode'");
    // The description names both the field and the click method, so an error for a missing confirm
    // button covers both bindings.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The listener goes on the looked-up view itself. It passes that view to target.onClick, which
    // dispatches on the view id.
    view.setOnClickListener(
      new PaymentClickListener(this, target)
    );
  }

  /**
   * Nulls each of the ten fields that bind set, so the activity stops referencing views after
   * unbinding; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvPayExplain = null;
    target.tvPayAmount = null;
    target.tvPayCurrency = null;
    target.cetPayPwd = null;
    target.cetGoogleCode = null;
    target.llGoogleCode = null;
    target.cetSmsCode = null;
    target.llSmsCode = null;
    target.btnConfirm = null;
  }
}
