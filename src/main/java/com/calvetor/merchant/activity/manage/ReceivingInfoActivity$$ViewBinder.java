/*
 * Assigns the receiving-info screen's title bar and four text views from the source by id and
 * nulls them on unbind. The lookups run in a different order from the field declarations in the
 * activity, which is harmless because each field is set on its own.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.calvetor.merchant.R;

public class ReceivingInfoActivity$$ViewBinder<T extends ReceivingInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // Each required lookup fails with the quoted field name when the layout lacks the id, so a
    // missing view shows up at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tvReceiverName, "field 'tvReceiverName'");
    target.tvReceiverName = finder.castView(view, R.id.tvReceiverName, "field 'tvReceiverName'");
    view = finder.findRequiredView(source, R.id.tvContactNum, "field 'tvContactNum'");
    target.tvContactNum = finder.castView(view, R.id.tvContactNum, "field 'tvContactNum'");
    view = finder.findRequiredView(source, R.id.tvPostcode, "field 'tvPostcode'");
    target.tvPostcode = finder.castView(view, R.id.tvPostcode, "field 'tvPostcode'");
    view = finder.findRequiredView(source, R.id.tvReceiverArea, "field 'tvReceiverArea'");
    target.tvReceiverArea = finder.castView(view, R.id.tvReceiverArea, "field 'tvReceiverArea'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvReceiverName = null;
    target.tvContactNum = null;
    target.tvPostcode = null;
    target.tvReceiverArea = null;
  }
}
