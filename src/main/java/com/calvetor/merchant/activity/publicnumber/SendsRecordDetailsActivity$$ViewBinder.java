/*
 * Binds SendsRecordDetailsActivity's title bar, three ViewStubs, three text views and confirm
 * button by id, and attaches a click listener to the button. unbind nulls all eight fields but
 * does not remove the listener from the button. ButterKnife.bind(this) in the activity locates
 * this class through its $$ViewBinder name.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class SendsRecordDetailsActivity$$ViewBinder<T extends SendsRecordDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The stubs are bound before any of them is inflated; the activity inflates at most one of
    // them, chosen by message type.
    view = finder.findRequiredView(source, R.id.vsSendsRecordDetails1, "field 'vsSendsRecordDetails1'");
    target.vsSendsRecordDetails1 = (ViewStub) finder.castView(view, R.id.vsSendsRecordDetails1, "field 'vsSendsRecordDetails1'");
    view = finder.findRequiredView(source, R.id.vsSendsRecordDetails2, "field 'vsSendsRecordDetails2'");
    target.vsSendsRecordDetails2 = (ViewStub) finder.castView(view, R.id.vsSendsRecordDetails2, "field 'vsSendsRecordDetails2'");
    view = finder.findRequiredView(source, R.id.vsSendsRecordDetails3, "field 'vsSendsRecordDetails3'");
    target.vsSendsRecordDetails3 = (ViewStub) finder.castView(view, R.id.vsSendsRecordDetails3, "field 'vsSendsRecordDetails3'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tvSendType, "field 'tvSendType'");
    target.tvSendType = (TextView) finder.castView(view, R.id.tvSendType, "field 'tvSendType'");
    view = finder.findRequiredView(source, R.id.tvMessageType, "field 'tvMessageType'");
    target.tvMessageType = (TextView) finder.castView(view, R.id.tvMessageType, "field 'tvMessageType'");
    // The description names both the field and the onClick method, matching the @OnClick
    // annotation on SendsRecordDetailsActivity.onClick.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The listener is built from this binder and the target activity.
    view.setOnClickListener(
      new SendsRecordDetailsClickListener(this, target)
    );
  }

  /**
   * Views inflated from the stubs are not bound here, so unbind does not touch them.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.vsSendsRecordDetails1 = null;
    target.vsSendsRecordDetails2 = null;
    target.vsSendsRecordDetails3 = null;
    target.tvTime = null;
    target.tvSendType = null;
    target.tvMessageType = null;
    target.btnConfirm = null;
  }
}
