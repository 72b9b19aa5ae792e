/*
 * Finds the title bar, QR image, round avatar image and two text views of a MyQrCodeActivity by
 * id, casts each to its field type and stores it, and nulls all five fields on unbind so the
 * activity no longer holds the views.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class MyQrCodeActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.MyQrCodeActivity> implements ButterKnife.ViewBinder<T>
{

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    View view;
    // Each lookup throws if the id is missing from the inflated layout, naming the field, so a
    // layout change surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_qrCode, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qrCode, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.iv_imageHead, "field 'ivImageHead'");
    target.ivImageHead = finder.castView(view, R.id.iv_imageHead, "field 'ivImageHead'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_disName, "field 'tvDisName'");
    target.tvDisName = finder.castView(view, R.id.tv_disName, "field 'tvDisName'");
  }

  @Override public void unbind(T target)
  {
    target.titleBar = null;
    target.ivQrCode = null;
    target.ivImageHead = null;
    target.tvUsername = null;
    target.tvDisName = null;
  }
}
