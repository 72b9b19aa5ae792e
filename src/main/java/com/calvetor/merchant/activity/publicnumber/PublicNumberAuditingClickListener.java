/*
 * Sends any click to PublicNumberAuditingActivity.onClick(). No view is passed on, so each bound
 * view gets the same response. ButterKnife's debouncing base ignores repeat taps.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublicNumberAuditingClickListener extends DebouncingOnClickListener {
  final PublicNumberAuditingActivity$$ViewBinder binder;
  final PublicNumberAuditingActivity activity;
  PublicNumberAuditingClickListener(PublicNumberAuditingActivity$$ViewBinder binder, PublicNumberAuditingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick();
  }
}
