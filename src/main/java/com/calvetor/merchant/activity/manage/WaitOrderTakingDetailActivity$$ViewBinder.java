/*
 * Fills all twenty annotated fields of the detail activity from its layout when
 * ButterKnife.bind(this) runs in onCreate, and attaches click listeners to the address row and the
 * refuse and accept buttons; unbind nulls the same twenty fields. Binding has to finish before the
 * activity's initViews and initAdapter, which use these fields right after bind returns.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds every annotated field of the accept / refuse detail screen by id (it shares
 * activity_wait_sendgoods_order_detail). The address row, refuse and accept buttons forward their
 * clicks, debounced, to onClick.
 */
public class WaitOrderTakingDetailActivity$$ViewBinder<T extends WaitOrderTakingDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with the given description if the id is absent, so a layout
    // lacking any one of these twenty ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
    // The description names both the field and onClick, so a missing id reports that the click
    // handler could not be wired either.
    view = finder.findRequiredView(source, R.id.rlReceiverAddress, "field 'rlReceiverAddress' and method 'onClick'");
    target.rlReceiverAddress = finder.castView(view, R.id.rlReceiverAddress, "field 'rlReceiverAddress'");
    // The listener is built with this binder first and the activity second, the same argument
    // order the refuse listener's constructor takes.
    view.setOnClickListener(new WaitOrderTakingDetailClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvOrderTime, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tvOrderTime, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    // listView must be bound here before initAdapter sets a GoodsListAdapter on it.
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
    view = finder.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onClick'");
    target.btnRefuse = finder.castView(view, R.id.btnRefuse, "field 'btnRefuse'");
    // The refuse listener's doClick passes the button itself to activity.onClick, whose
    // R.id.btnRefuse branch opens the refuse confirmation.
    view.setOnClickListener(new WaitOrderTakingDetailRefuseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // Wires btnConfirm; in the activity, the R.id.btnConfirm branch of onClick is what sends the
    // accept request.
    view.setOnClickListener(new WaitOrderTakingDetailClickListenerA(this, target));
    view = finder.findRequiredView(source, R.id.llOrderTaking, "field 'llOrderTaking'");
    // llOrderTaking and btnSendGoods are both in the shared layout; the activity's initViews shows
    // the first and hides the second.
    target.llOrderTaking = finder.castView(view, R.id.llOrderTaking, "field 'llOrderTaking'");
    view = finder.findRequiredView(source, R.id.btnSendGoods, "field 'btnSendGoods'");
    target.btnSendGoods = finder.castView(view, R.id.btnSendGoods, "field 'btnSendGoods'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // scrollView and flBottomView are shown or hidden together, opposite to tvEmpty, by
    // showOrderDetail depending on whether detail data arrived.
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.flBottomView, "field 'flBottomView'");
    target.flBottomView = finder.castView(view, R.id.flBottomView, "field 'flBottomView'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound reference, so the activity no longer holds its views. The fields are null
    // afterwards and must not be used.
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
