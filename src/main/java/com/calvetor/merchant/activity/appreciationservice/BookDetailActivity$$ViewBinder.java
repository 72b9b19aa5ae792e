/*
 * Binds the detail screen's layout to the activity's fields. bind looks up each required view in
 * source by its id, casts it to the field's declared type and assigns it to target. For three of
 * those views it also attaches a click listener that forwards to the single target.onClick. unbind
 * clears every field that bind set, so the activity stops holding references to the old views.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class BookDetailActivity$$ViewBinder<T extends com.calvetor.merchant.activity.appreciationservice.BookDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the given description when the id is absent from source, so a
   * layout missing any of these ids stops binding at that view. The description text shows up in
   * that error and should match the field it names.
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
    // The description names both the field and onClick because this view also carries a click
    // handler bound just below.
    view = finder.findRequiredView(source, R.id.iv_upload_pic, "field 'ivUploadPic' and method 'onClick'");
    target.ivUploadPic = finder.castView(view, R.id.iv_upload_pic, "field 'ivUploadPic'");
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled, so a double tap reaches target.onClick only once. target is final so the anonymous
    // listener can capture it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_add_pic, "field 'llAddPic'");
    target.llAddPic = finder.castView(view, R.id.ll_add_pic, "field 'llAddPic'");
    view = finder.findRequiredView(source, R.id.iv_activity_pic, "field 'ivActivityPic' and method 'onClick'");
    target.ivActivityPic = finder.castView(view, R.id.iv_activity_pic, "field 'ivActivityPic'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel_order, "field 'btnCancelOrder' and method 'onClick'");
    target.btnCancelOrder = finder.castView(view, R.id.btn_cancel_order, "field 'btnCancelOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.iv_upload_pic_txt, "field 'ivUploadPicTxt'");
    target.ivUploadPicTxt = finder.castView(view, R.id.iv_upload_pic_txt, "field 'ivUploadPicTxt'");
    view = finder.findRequiredView(source, R.id.addSubView, "field 'addSubView'");
    target.addSubView = finder.castView(view, R.id.addSubView, "field 'addSubView'");
    view = finder.findRequiredView(source, R.id.tv_act_pic, "field 'tvActPic'");
    target.tvActPic = finder.castView(view, R.id.tv_act_pic, "field 'tvActPic'");
  }

  /**
   * Sets to null the same nineteen fields that bind assigns. It does not remove the click
   * listeners set in bind.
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
    target.llAddPic = null;
    target.ivActivityPic = null;
    target.btnCancelOrder = null;
    target.uploadView = null;
    target.ivUploadPicTxt = null;
    target.addSubView = null;
    target.tvActPic = null;
  }
}
