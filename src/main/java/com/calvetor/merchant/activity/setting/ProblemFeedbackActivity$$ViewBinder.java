/*
 * Finds the six views of the problem feedback screen in the source and assigns them to the
 * activity's fields. It attaches click listeners to the unsolved tab, the solved tab and the
 * commit button. unbind sets every field back to null, so the activity no longer holds the views.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ProblemFeedbackActivity$$ViewBinder<T extends com.calvetor.merchant.activity.setting.ProblemFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is not present, so all six views
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The two tab titles and the commit button each get their own listener, built from this binder
    // and the target.
    view = finder.findRequiredView(source, R.id.stv_unSolved, "field 'stvUnSolved' and method 'onClick'");
    target.stvUnSolved = finder.castView(view, R.id.stv_unSolved, "field 'stvUnSolved'");
    view.setOnClickListener(new ProblemFeedbackUnSolvedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.stv_solved, "field 'stvSolved' and method 'onClick'");
    target.stvSolved = finder.castView(view, R.id.stv_solved, "field 'stvSolved'");
    view.setOnClickListener(new ProblemFeedbackSolvedClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new ProblemFeedbackCommitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.stvUnSolved = null;
    target.stvSolved = null;
    target.llTop = null;
    target.viewPager = null;
    target.btnCommit = null;
  }
}
