/*
 * Fills the five view fields of a PublicNumberAuditingActivity by id and sets a
 * PublicNumberAuditingClickListener on the status button; unbind nulls the same five fields.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class PublicNumberAuditingActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.PublicNumberAuditingActivity> implements ButterKnife.ViewBinder<T>
{

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // Any id not found throws, with the quoted field description in the message, so all five views
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'onClick'");
    target.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'");
    // The listener goes on the status button's View right after its cast, before view is reused
    // for the next lookup.
    view.setOnClickListener(
      new PublicNumberAuditingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ivStatus, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.ivStatus, "field 'ivStatus'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
  }

  @Override public void unbind(T target)
  {
    target.titleBar = null;
    target.btnStatus = null;
    target.ivStatus = null;
    target.tvState = null;
    target.tvReason = null;
  }
}
