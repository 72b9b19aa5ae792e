/*
 * Connects the send-goods screen's title bar, logistics code input, four receiver text views,
 * confirm button, logistics name text and logistics row to the activity's fields. The confirm
 * button and the logistics row also get click listeners that forward to the activity's single
 * onClick, which tells them apart by view id. Every lookup is required and cast to the field type;
 * unbind nulls all nine fields but leaves the click listeners on the views.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class SendGoodsActivity$$ViewBinder<T extends SendGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etLogisticsCode, "field 'etLogisticsCode'");
    target.etLogisticsCode = finder.castView(view, R.id.etLogisticsCode, "field 'etLogisticsCode'");
    view = finder.findRequiredView(source, R.id.tvReceiverName, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tvReceiverName, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tvContactNum, "field 'tvContactNum'");
    target.tvContactNum = finder.castView(view, R.id.tvContactNum, "field 'tvContactNum'");
    view = finder.findRequiredView(source, R.id.tvPostcode, "field 'tvPostcode'");
    target.tvPostcode = finder.castView(view, R.id.tvPostcode, "field 'tvPostcode'");
    view = finder.findRequiredView(source, R.id.tvReceiverArea, "field 'tvReceiverArea'");
    target.tvReceiverArea = finder.castView(view, R.id.tvReceiverArea, "field 'tvReceiverArea'");
    // The view found here is reused by setOnClickListener below, so the listener goes on the
    // confirm button before the variable is reassigned.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap opens only one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLogisticsName, "field 'tvLogisticsName'");
    target.tvLogisticsName = finder.castView(view, R.id.tvLogisticsName, "field 'tvLogisticsName'");
    view = finder.findRequiredView(source, R.id.llLogistics, "field 'llLogistics' and method 'onClick'");
    target.llLogistics = finder.castView(view, R.id.llLogistics, "field 'llLogistics'");
    // Same forwarding for the logistics row; onClick tells it apart from the button by
    // R.id.llLogistics.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etLogisticsCode = null;
    target.tvReceiverName = null;
    target.tvContactNum = null;
    target.tvPostcode = null;
    target.tvReceiverArea = null;
    target.btnConfirm = null;
    target.tvLogisticsName = null;
    target.llLogistics = null;
  }
}
