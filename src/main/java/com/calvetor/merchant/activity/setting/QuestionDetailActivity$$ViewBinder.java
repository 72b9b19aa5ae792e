/*
 * Binds the six views of the question detail screen from the source into the activity's fields and
 * attaches a click listener only to the btn_again button. unbind clears all six fields.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class QuestionDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.setting.QuestionDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any id missing from the source makes findRequiredView fail with the quoted description.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    // The listener is built from this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onClick'");
    target.btnAgain = finder.castView(view, R.id.btn_again, "field 'btnAgain'");
    view.setOnClickListener(new QuestionDetailClickListener(this, target));
    // btnSolved and llBottom are only stored in fields; no listener is attached to them here.
    view = finder.findRequiredView(source, R.id.btn_solved, "field 'btnSolved'");
    target.btnSolved = finder.castView(view, R.id.btn_solved, "field 'btnSolved'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.listview = null;
    target.tvEmpty = null;
    target.btnAgain = null;
    target.btnSolved = null;
    target.llBottom = null;
  }
}
