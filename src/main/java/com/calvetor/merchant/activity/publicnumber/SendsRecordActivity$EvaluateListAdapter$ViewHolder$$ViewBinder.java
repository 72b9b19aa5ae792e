/*
 * Fills an EvaluateListAdapter.ViewHolder with the four views of one item_sends_record row, looked
 * up under that row's root view, and nulls them on unbind. The ViewHolder constructor's
 * ButterKnife.bind(this, convertView) reaches this class, passing convertView as the source.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class SendsRecordActivity$EvaluateListAdapter$ViewHolder$$ViewBinder<T extends SendsRecordActivity.EvaluateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws, naming the field, if the id is missing under the source view or the view
    // has an unexpected type.
    view = finder.findRequiredView(source, R.id.tvMessageType, "field 'tvMessageType'");
    target.tvMessageType = (TextView) finder.castView(view, R.id.tvMessageType, "field 'tvMessageType'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tvTime, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tvSendType, "field 'tvSendType'");
    target.tvSendType = (TextView) finder.castView(view, R.id.tvSendType, "field 'tvSendType'");
  }

  @Override public void unbind(T target) {
    target.tvMessageType = null;
    target.tvTime = null;
    target.ll = null;
    target.tvSendType = null;
  }
}
