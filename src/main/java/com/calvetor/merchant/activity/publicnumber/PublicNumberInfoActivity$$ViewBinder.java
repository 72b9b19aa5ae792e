/*
 * Binds PublicNumberInfoActivity's view fields to views in its layout and sends taps on the
 * QR-code row to the activity's no-argument onClick. bind looks up each id in source, casts the
 * view to the field's type and stores it on target; unbind clears the same twelve fields again.
 * bind has to run before the activity touches any of these fields, which ButterKnife.bind in its
 * onCreate arranges.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class PublicNumberInfoActivity$$ViewBinder<T extends PublicNumberInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when an id is absent from the layout, so a
   * missing view fails here at bind time rather than later as a null field; castView takes its
   * target type from the field being assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar'");
    target.llAvatar = finder.castView(view, R.id.ll_avatar, "field 'llAvatar'");
    view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode'");
    target.ivQrcode = finder.castView(view, R.id.iv_qrcode, "field 'ivQrcode'");
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onClick'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    // The listener goes on the same view just stored in llQrcode, before view is reassigned to the
    // next lookup; the debouncing base class filters rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pubnum_name, "field 'tvPubnumName'");
    target.tvPubnumName = finder.castView(view, R.id.tv_pubnum_name, "field 'tvPubnumName'");
    view = finder.findRequiredView(source, R.id.ll_pubnum_name, "field 'llPubnumName'");
    target.llPubnumName = finder.castView(view, R.id.ll_pubnum_name, "field 'llPubnumName'");
    view = finder.findRequiredView(source, R.id.tv_discovery_account, "field 'tvDiscoveryAccount'");
    target.tvDiscoveryAccount = finder.castView(view, R.id.tv_discovery_account, "field 'tvDiscoveryAccount'");
    view = finder.findRequiredView(source, R.id.ll_discovery_account, "field 'llDiscoveryAccount'");
    target.llDiscoveryAccount = finder.castView(view, R.id.ll_discovery_account, "field 'llDiscoveryAccount'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
    view = finder.findRequiredView(source, R.id.publicNumberIntroduce, "field 'publicNumberIntroduce'");
    target.publicNumberIntroduce = finder.castView(view, R.id.publicNumberIntroduce, "field 'publicNumberIntroduce'");
  }

  /**
   * Only the fields are nulled; the click listener set in bind stays on the ll_qrcode view itself.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.ivQrcode = null;
    target.llQrcode = null;
    target.tvPubnumName = null;
    target.llPubnumName = null;
    target.tvDiscoveryAccount = null;
    target.llDiscoveryAccount = null;
    target.tvArea = null;
    target.llArea = null;
    target.publicNumberIntroduce = null;
  }
}
