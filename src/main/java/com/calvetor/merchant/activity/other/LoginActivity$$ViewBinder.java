/*
 * ButterKnife binder for LoginActivity. bind fetches the two input fields, the password toggle
 * icon, the login button, the scroll view and the root layout by id into the target's fields. The
 * toggle icon gets a LoginClickListener and the login button a LoginAltClickListener, each built
 * from this binder and the target. unbind nulls all six fields.
 */
package com.calvetor.merchant.activity.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.ClearEditText;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
    target.etUserName = finder.castView(view, R.id.etUserName, "field 'etUserName'");
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    // ivShowPwd is both a bound field and a click source, so this one lookup feeds both the cast
    // and the listener.
    view = finder.findRequiredView(source, R.id.ivShowPwd, "field 'ivShowPwd' and method 'onClick'");
    target.ivShowPwd = finder.castView(view, R.id.ivShowPwd, "field 'ivShowPwd'");
    ((View) view).setOnClickListener(new LoginClickListener(this, target));
    // The login button is handled the same way: one lookup serves the field and its click
    // listener.
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    ((View) view).setOnClickListener(new LoginAltClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.loginRoot, "field 'loginRoot'");
    target.loginRoot = finder.castView(view, R.id.loginRoot, "field 'loginRoot'");
  }

  @Override
  public void unbind(T target) {
    target.etUserName = null;
    target.etPwd = null;
    target.ivShowPwd = null;
    target.btnLogin = null;
    target.scrollView = null;
    target.loginRoot = null;
  }
}
