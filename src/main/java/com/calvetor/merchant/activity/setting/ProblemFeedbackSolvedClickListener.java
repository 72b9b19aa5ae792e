/*
 * Passes a debounced click on a bound ProblemFeedbackActivity view to the activity's
 * onClick(View), where the view passed in decides which branch runs.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProblemFeedbackSolvedClickListener extends DebouncingOnClickListener {
  final ProblemFeedbackActivity$$ViewBinder binder;
  final ProblemFeedbackActivity activity;

  ProblemFeedbackSolvedClickListener(ProblemFeedbackActivity$$ViewBinder binder,
      ProblemFeedbackActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
