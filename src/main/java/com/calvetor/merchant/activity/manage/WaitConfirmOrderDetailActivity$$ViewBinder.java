/*
 * Looks up each required view of WaitConfirmOrderDetailActivity by id in source, casts it and
 * stores it in the target's field of the same name. Two row layouts also get click listeners that
 * pass the clicked view to target.onClick, which tells them apart by id. ButterKnife's
 * findRequiredView throws when an id is missing, so the layout must contain every one of these
 * views for bind to finish. unbind clears the same fields after the views are no longer needed.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class WaitConfirmOrderDetailActivity$$ViewBinder<T extends WaitConfirmOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
        target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
        view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
        target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
        view = finder.findRequiredView(source, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
        target.tvReceiverAddress = finder.castView(view, R.id.tvReceiverAddress, "field 'tvReceiverAddress'");
        // The failure message names both the field and the onClick method, because this one view
        // serves both.
        view = finder.findRequiredView(source, R.id.rlReceiverAddress, "field 'rlReceiverAddress' and method 'onClick'");
        target.rlReceiverAddress = finder.castView(view, R.id.rlReceiverAddress, "field 'rlReceiverAddress'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it. A quick double tap therefore reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                // p0 is the clicked row, and onClick switches on its id to choose the screen it
                // opens.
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
        // The second clickable row goes through the same lookup, cast and click forwarding as the
        // address row.
        view = finder.findRequiredView(source, R.id.rlLogistics, "field 'rlLogistics' and method 'onClick'");
        target.rlLogistics = finder.castView(view, R.id.rlLogistics, "field 'rlLogistics'");
        // Uses its own debouncing listener instance, which forwards to the same target.onClick as
        // the address row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
        target.tvGoodsNumber = finder.castView(view, R.id.tvGoodsNumber, "field 'tvGoodsNumber'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.tvPostage, "field 'tvPostage'");
        target.tvPostage = finder.castView(view, R.id.tvPostage, "field 'tvPostage'");
        view = finder.findRequiredView(source, R.id.tvReturnTotalPrice, "field 'tvReturnTotalPrice'");
        target.tvReturnTotalPrice = finder.castView(view, R.id.tvReturnTotalPrice, "field 'tvReturnTotalPrice'");
        view = finder.findRequiredView(source, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
        target.tvOrderTotalPrice = finder.castView(view, R.id.tvOrderTotalPrice, "field 'tvOrderTotalPrice'");
        view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.llContent, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.llContent, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.ptrOrder, "field 'ptrOrder'");
        target.ptrOrder = finder.castView(view, R.id.ptrOrder, "field 'ptrOrder'");
    }

    /**
     * Sets to null each field that bind filled. The click listeners stay on the views, which are
     * released with the layout.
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
