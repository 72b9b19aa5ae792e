/*
 * Binds the payment-QR screen's eight views to its fields by resource id and clears them again on
 * unbind. Each lookup goes through ButterKnife's Finder, and the quoted field name is the
 * description Finder uses in its error messages. bind has to run before the activity reads any of
 * these fields. After unbind, the fields are null.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class QRCodeReceivedActivity$$ViewBinder<T extends QRCodeReceivedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found first and then cast to the type of its target field, all in one fixed
   * order. findRequiredView is the required variant, so a layout that lacks any of these ids fails
   * here rather than leaving a null field. The castView step fails if the view's type does not
   * match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_receiveMoney, "field 'ivReceiveMoney'");
    target.ivReceiveMoney = finder.castView(view, R.id.iv_receiveMoney, "field 'ivReceiveMoney'");
    view = finder.findRequiredView(source, R.id.tv_NetReceipts, "field 'tvNetReceipts'");
    target.tvNetReceipts = finder.castView(view, R.id.tv_NetReceipts, "field 'tvNetReceipts'");
    view = finder.findRequiredView(source, R.id.iv_qr, "field 'ivQr'");
    target.ivQr = finder.castView(view, R.id.iv_qr, "field 'ivQr'");
    view = finder.findRequiredView(source, R.id.ll_qr, "field 'llQr'");
    target.llQr = finder.castView(view, R.id.ll_qr, "field 'llQr'");
    view = finder.findRequiredView(source, R.id.iv_returnMoney, "field 'ivReturnMoney'");
    target.ivReturnMoney = finder.castView(view, R.id.iv_returnMoney, "field 'ivReturnMoney'");
    view = finder.findRequiredView(source, R.id.iv_returnCurrency, "field 'ivReturnCurrency'");
    target.ivReturnCurrency = finder.castView(view, R.id.iv_returnCurrency, "field 'ivReturnCurrency'");
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'");
    target.llReturn = finder.castView(view, R.id.ll_return, "field 'llReturn'");
  }

  /**
   * Only the references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(final T target) {
    target.titleBar = null;
    target.ivReceiveMoney = null;
    target.tvNetReceipts = null;
    target.ivQr = null;
    target.llQr = null;
    target.ivReturnMoney = null;
    target.ivReturnCurrency = null;
    target.llReturn = null;
  }
}
