/*
 * Connects AlreadyFinishOrderDetailActivity's eighteen view fields to the inflated layout. For the
 * receiver-address row and the logistics row, it also routes taps to the activity's onClick, which
 * tells them apart by view id. unbind nulls every field that bind set. Because each view is
 * required, a layout that lacks any of these ids makes binding fail instead of leaving a null
 * field.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

public class AlreadyFinishOrderDetailActivity$$ViewBinder<T extends AlreadyFinishOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous click listeners below can call back into the activity. source
   * is the object the finder searches, here the activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the failure message when the id is absent.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
    target.tvReceiverAddress = finder.castView(view, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
    // The description mentions both the field and the method because this one view is stored and
    // also given a click handler.
    view = finder.findRequiredView(source, R.id.rlReceiverAddress, "field 'rlReceiverAddress' and method 'onClick'");
    target.rlReceiverAddress = finder.castView(view, R.id.rlReceiverAddress, "field 'rlReceiverAddress'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a fast double tap does not open two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked view is passed on unchanged, and onClick dispatches on its id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tvOrderNumber, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tvLogisticsCode, "field 'tvLogisticsCode'");
    target.tvLogisticsCode = finder.castView(view, R.id.tvLogisticsCode, "field 'tvLogisticsCode'");
    view = finder.findRequiredView(source, R.id.tvLogisticsLocation, "field 'tvLogisticsLocation'");
    target.tvLogisticsLocation = finder.castView(view, R.id.tvLogisticsLocation, "field 'tvLogisticsLocation'");
    // Same pattern as the address row: stored as a field and wired to the same onClick.
    view = finder.findRequiredView(source, R.id.rlLogistics, "field 'rlLogistics' and method 'onClick'");
    target.rlLogistics = finder.castView(view, R.id.rlLogistics, "field 'rlLogistics'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    target.tvGoodsNumber = finder.castView(view, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
    // The goods list view, which the activity gives its adapter after binding.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tvPostage, "field 'tvPostage'");
    target.tvPostage = finder.castView(view, R.id.tvPostage, "field 'tvPostage'");
    view = finder.findRequiredView(source, R.id.tvReturnTotalPrice, "field 'tvReturnTotalPrice'");
    target.tvReturnTotalPrice = finder.castView(view, R.id.tvReturnTotalPrice, "field 'tvReturnTotalPrice'");
    view = finder.findRequiredView(source, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    target.tvOrderTotalPrice = finder.castView(view, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
    // The empty text and the content container are toggled against each other by the activity
    // depending on whether detail data arrived.
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
    // The scroll container whose pull-down triggers a reload in the activity.
    view = finder.findRequiredView(source, R.id.ptrOrder, "field 'ptrOrder'");
    target.ptrOrder = finder.castView(view, R.id.ptrOrder, "field 'ptrOrder'");
  }

  /**
   * Only the fields are cleared. The click listeners stay on the views, which are released
   * together with the layout.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvUserName = null;
    target.tvPhoneNum = null;
    target.tvReceiverAddress = null;
    target.rlReceiverAddress = null;
    target.tvOrderStatus = null;
    target.tvOrderNumber = null;
    target.tvLogisticsCode = null;
    target.tvLogisticsLocation = null;
    target.rlLogistics = null;
    target.tvGoodsNumber = null;
    target.listView = null;
    target.tvPostage = null;
    target.tvReturnTotalPrice = null;
    target.tvOrderTotalPrice = null;
    target.tvEmpty = null;
    target.llContent = null;
    target.ptrOrder = null;
  }
}
