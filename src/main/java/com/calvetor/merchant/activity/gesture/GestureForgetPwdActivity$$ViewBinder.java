/*
 * Attaches the title bar, password field and confirm button of the forgot-gesture screen to the
 * activity's fields, with a click listener on the button; unbind clears all three fields.
 */
package com.calvetor.merchant.activity.gesture;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class GestureForgetPwdActivity$$ViewBinder<T extends GestureForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
		target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
		view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
		target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
		view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
		target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
		view.setOnClickListener(new GestureForgetPwdClickListener(this,target));
	}
	
	@Override
	public void unbind(T target) {
		target.titleBar = null;
		target.etPwd = null;
		target.btnConfirm = null;
	}
}
