/*
 * Looks up the six views of the postage setting screen in the given source and stores them in the
 * activity's fields. It also attaches click listeners to the dispatching company row and the
 * commit button. bind must run before the activity touches these fields, and unbind clears them
 * again.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class PostageSettingActivity$$ViewBinder<T extends com.calvetor.merchant.activity.setting.PostageSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // a layout missing any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.toggleBtn, "field 'toggleBtn'");
    target.toggleBtn = finder.castView(view, R.id.toggleBtn, "field 'toggleBtn'");
    view = finder.findRequiredView(source, R.id.ll_dispatchingCompany, "field 'llDispatchingCompany' and method 'onClick'");
    target.llDispatchingCompany = finder.castView(view, R.id.ll_dispatchingCompany, "field 'llDispatchingCompany'");
    // The row gets both a field and a click listener, which is built from this binder and the
    // target.
    view.setOnClickListener(new PostageSettingDispatchingCompanyClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvDispatchingCompany, "field 'tvDispatchingCompany'");
    target.tvDispatchingCompany = finder.castView(view, R.id.tvDispatchingCompany, "field 'tvDispatchingCompany'");
    view = finder.findRequiredView(source, R.id.etDispatchingPrice, "field 'etDispatchingPrice'");
    target.etDispatchingPrice = finder.castView(view, R.id.etDispatchingPrice, "field 'etDispatchingPrice'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    view.setOnClickListener(new PostageSettingCommitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.toggleBtn = null;
    target.llDispatchingCompany = null;
    target.tvDispatchingCompany = null;
    target.etDispatchingPrice = null;
    target.btnCommit = null;
  }
}
