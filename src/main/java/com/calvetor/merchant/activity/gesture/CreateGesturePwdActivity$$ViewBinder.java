/*
 * Attaches the gesture-creation screen's five views from a source lookup onto the target
 * activity's fields, and puts click listeners on the redraw and confirm buttons; unbind clears the
 * fields again.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class CreateGesturePwdActivity$$ViewBinder<T extends CreateGesturePwdActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is absent, so a
		// layout missing any of these views stops binding at that point.
		view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
		view = finder.findRequiredView(source, R.id.tvHead, "field 'mHeaderText'");
		target.mHeaderText = finder.castView(view, R.id.tvHead, "field 'mHeaderText'");
		view = finder.findRequiredView(source, R.id.lockPatternView, "field 'mLockPatternView'");
		target.mLockPatternView = finder.castView(view, R.id.lockPatternView, "field 'mLockPatternView'");
		view = finder.findRequiredView(source, R.id.btnRedraw, "field 'mFooterLeftButton' and method 'onClick'");
		target.mFooterLeftButton = finder.castView(view, R.id.btnRedraw, "field 'mFooterLeftButton'");
		// The redraw and confirm buttons each get their own listener object, built from this
		// binder and the target.
		view.setOnClickListener(new CreateGesturePwdClickListener(this,target));
		view = finder.findRequiredView(source, R.id.btnConfirm, "field 'mFooterRightButton' and method 'onClick'");
		target.mFooterRightButton = finder.castView(view, R.id.btnConfirm, "field 'mFooterRightButton'");
		view.setOnClickListener(new CreateGesturePwdSecondClickListener(this,target));
	}
	
	/**
	 * Only the field references are cleared; the listeners stay set on the views themselves.
	 */
	@Override
	public void unbind(T target) {
		target.titleBar = null;
		target.mHeaderText = null;
		target.mLockPatternView = null;
		target.mFooterLeftButton = null;
		target.mFooterRightButton = null;
	}
}
