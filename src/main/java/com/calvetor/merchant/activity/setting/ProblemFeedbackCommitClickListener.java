/*
 * Forwards a debounced click to ProblemFeedbackActivity's no-argument onClick. The view is
 * dropped, so that handler gets no information about which control was tapped.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProblemFeedbackCommitClickListener extends DebouncingOnClickListener {
  final ProblemFeedbackActivity$$ViewBinder binder;
  final ProblemFeedbackActivity activity;

  ProblemFeedbackCommitClickListener(ProblemFeedbackActivity$$ViewBinder binder,
      ProblemFeedbackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
