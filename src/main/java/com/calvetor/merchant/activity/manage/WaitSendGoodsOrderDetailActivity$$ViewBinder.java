/*
 * Binds twenty views of the wait-send-goods order detail screen to the activity's fields by
 * resource id. Two of them, rlReceiverAddress and btnSendGoods, also get debounced click listeners
 * that call the activity's onClick with the tapped view. unbind nulls the same twenty fields, and
 * the click listeners set on the views are not removed.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class WaitSendGoodsOrderDetailActivity$$ViewBinder<T extends WaitSendGoodsOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id makes bind fail, with the description string naming
    // the field. castView casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
    // The description names both the field and the method, since this view also gets a click
    // listener below.
    view = finder.findRequiredView(source, R.id.rlReceiverAddress, "field 'rlReceiverAddress' and method 'onClick'");
    target.rlReceiverAddress = finder.castView(view, R.id.rlReceiverAddress, "field 'rlReceiverAddress'");
    // The listener is attached while view still points at rlReceiverAddress, before the variable
    // is reused for the next lookup. A tap reaches target.onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tvOrderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvFixPostage, "field 'tvFixPostage'");
    target.tvFixPostage = finder.castView(view, R.id.tvFixPostage, "field 'tvFixPostage'");
    view = finder.findRequiredView(source, R.id.tvPostage, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tvPostage, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tvReturnTotalPrice, "field 'tvReturnTotalPrice'");
    target.tvReturnTotalPrice = finder.castView(view, R.id.tvReturnTotalPrice, "field 'tvReturnTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = finder.castView(view, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    // btnRefuse and btnConfirm are bound as fields only, with no click listener here.
    view = finder.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse'");
    target.btnRefuse = finder.castView(view, R.id.btnRefuse, "field 'btnRefuse'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view = finder.findRequiredView(source, R.id.llOrderTaking, "field 'llOrderTaking'");
    target.llOrderTaking = finder.castView(view, R.id.llOrderTaking, "field 'llOrderTaking'");
    // btnSendGoods is the second view bound with a click listener, and it routes to the same
    // target.onClick as rlReceiverAddress.
    view = finder.findRequiredView(source, R.id.btnSendGoods, "field 'btnSendGoods' and method 'onClick'");
    target.btnSendGoods = finder.castView(view, R.id.btnSendGoods, "field 'btnSendGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.flBottomView, "field 'flBottomView'");
    target.flBottomView = finder.castView(view, R.id.flBottomView, "field 'flBottomView'");
    // tvEmpty is the last required lookup. The activity switches its visibility when a load fails
    // or returns no data.
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Clears all twenty fields set in bind, so the activity no longer refers to the views.
    target.titleBar = null;
    target.tvUserName = null;
    target.tvPhoneNum = null;
    target.tvReceiverAddress = null;
    target.rlReceiverAddress = null;
    target.tvOrderTime = null;
    target.tvOrderNumber = null;
    target.tvGoodsNumber = null;
    target.listView = null;
    target.tvFixPostage = null;
    target.tvPostage = null;
    target.tvReturnTotalPrice = null;
    target.tvOrderTotalPrice = null;
    target.btnRefuse = null;
    target.btnConfirm = null;
    target.llOrderTaking = null;
    target.btnSendGoods = null;
    target.scrollView = null;
    target.flBottomView = null;
    target.tvEmpty = null;
  }
}
