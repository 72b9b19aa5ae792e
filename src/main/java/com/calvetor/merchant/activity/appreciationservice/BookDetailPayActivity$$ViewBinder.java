/*
 * Wires the views of BookDetailPayActivity for ButterKnife. bind looks up each required view by id
 * in source, casts it to the type of the target's field and stores it there, and unbind nulls the
 * same fields. The two buttons also get click listeners built from this binder and the target.
 * bind needs the layout to be set already, since every lookup requires its view to exist.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class BookDetailPayActivity$$ViewBinder<T extends BookDetailPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming the field when its id is missing from
   * source, so binding stops at the first of these fourteen views that the layout lacks. The
   * string argument is used only for that message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_activity_Code, "field 'tvActivityCode'");
    target.tvActivityCode = finder.castView(view, R.id.tv_activity_Code, "field 'tvActivityCode'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_booking_date, "field 'tvBookingDate'");
    target.tvBookingDate = finder.castView(view, R.id.tv_booking_date, "field 'tvBookingDate'");
    view = finder.findRequiredView(source, R.id.tv_booking_time, "field 'tvBookingTime'");
    target.tvBookingTime = finder.castView(view, R.id.tv_booking_time, "field 'tvBookingTime'");
    view = finder.findRequiredView(source, R.id.tv_recipients_num, "field 'tvRecipientsNum'");
    target.tvRecipientsNum = finder.castView(view, R.id.tv_recipients_num, "field 'tvRecipientsNum'");
    view = finder.findRequiredView(source, R.id.tv_payment_incentive, "field 'tvPaymentIncentive'");
    target.tvPaymentIncentive = finder.castView(view, R.id.tv_payment_incentive, "field 'tvPaymentIncentive'");
    view = finder.findRequiredView(source, R.id.tv_first_prize, "field 'tvFirstPrize'");
    target.tvFirstPrize = finder.castView(view, R.id.tv_first_prize, "field 'tvFirstPrize'");
    view = finder.findRequiredView(source, R.id.tv_promotion_award, "field 'tvPromotionAward'");
    target.tvPromotionAward = finder.castView(view, R.id.tv_promotion_award, "field 'tvPromotionAward'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar'");
    target.llAvatar = finder.castView(view, R.id.ll_avatar, "field 'llAvatar'");
    view = finder.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic'");
    target.ivUploadPic = finder.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'");
    // The view variable is reused for every lookup, so the listener must be set here, after the
    // button is fetched and before the next lookup replaces the variable.
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'onClick'");
    target.btnPayNow = finder.castView(view, R.id.btn_pay_now, "field 'btnPayNow'");
    view.setOnClickListener(new PayNowClickListener(this, target));
    // The cancel button gets a listener of a different class, BookDetailPayClickListener, also
    // built from this binder and the target.
    view = finder.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = finder.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'");
    view.setOnClickListener(new BookDetailPayClickListener(this, target));
  }

  /**
   * Nulls every field that bind set, so the target stops holding the views. The click listeners
   * set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvActivityCode = null;
    target.tvStatus = null;
    target.tvBookingDate = null;
    target.tvBookingTime = null;
    target.tvRecipientsNum = null;
    target.tvPaymentIncentive = null;
    target.tvFirstPrize = null;
    target.tvPromotionAward = null;
    target.tvTotal = null;
    target.llAvatar = null;
    target.ivUploadPic = null;
    target.btnPayNow = null;
    target.btnCancelOrder = null;
  }
}
