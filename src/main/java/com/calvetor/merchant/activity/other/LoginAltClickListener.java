/*
 * Forwards a debounced click to LoginActivity.onClick with the tapped view, so the activity can
 * branch on its id; the binder is only stored.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginAltClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginAltClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
