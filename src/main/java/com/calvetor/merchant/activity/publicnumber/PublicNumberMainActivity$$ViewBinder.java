/*
 * Binds PublicNumberMainActivity's fourteen view fields and routes clicks from eight of them to
 * the activity's single onClick(View), which tells sources apart by view id. bind fetches and
 * casts each view in turn and attaches a debouncing listener right after each clickable one is
 * stored; unbind nulls all fourteen fields.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.common_library.roundedimageview.RoundedImageView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class PublicNumberMainActivity$$ViewBinder<T extends PublicNumberMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with its description, naming the field and, where wired, the method, if the
   * layout lacks the id, so a mismatched layout fails as soon as bind runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // tv_public_num is wired to onClick, which opens the details screen as rl_public_number does.
    view = finder.findRequiredView(source, R.id.tv_public_num, "field 'tvPublicNum' and method 'onClick'");
    target.tvPublicNum = finder.castView(view, R.id.tv_public_num, "field 'tvPublicNum'");
    // The clicked view p0 is passed on so onClick can switch on its id, since one method serves
    // all eight clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.fansNum, "field 'fansNum'");
    target.fansNum = finder.castView(view, R.id.fansNum, "field 'fansNum'");
    view = finder.findRequiredView(source, R.id.rl_public_number, "field 'rlPublicNumber' and method 'onClick'");
    target.rlPublicNumber = finder.castView(view, R.id.rl_public_number, "field 'rlPublicNumber'");
    // The shared local view is reassigned at every lookup, so each listener has to be attached
    // before the next findRequiredView call or it would land on the wrong view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.newFansNum, "field 'newFansNum'");
    target.newFansNum = finder.castView(view, R.id.newFansNum, "field 'newFansNum'");
    // In this activity ll_qrcode leads to onClick's MyQrCodeActivity branch, whereas the same id
    // on the info screen opens a dialog.
    view = finder.findRequiredView(source, R.id.ll_qrcode, "field 'llQrcode' and method 'onClick'");
    target.llQrcode = finder.castView(view, R.id.ll_qrcode, "field 'llQrcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onClick'");
    target.llMessage = finder.castView(view, R.id.ll_message, "field 'llMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_group_message, "field 'llGroupMessage' and method 'onClick'");
    target.llGroupMessage = finder.castView(view, R.id.ll_group_message, "field 'llGroupMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_group_message_record, "field 'llGroupMessageRecord' and method 'onClick'");
    target.llGroupMessageRecord = finder.castView(view, R.id.ll_group_message_record, "field 'llGroupMessageRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_fans_num and ll_new_fans_num both end in FansActivity; onClick distinguishes them only by
    // the "NewFans" extra it adds for the latter.
    view = finder.findRequiredView(source, R.id.ll_fans_num, "field 'llFansNum' and method 'onClick'");
    target.llFansNum = finder.castView(view, R.id.ll_fans_num, "field 'llFansNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_new_fans_num, "field 'llNewFansNum' and method 'onClick'");
    target.llNewFansNum = finder.castView(view, R.id.ll_new_fans_num, "field 'llNewFansNum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners stay on their views and keep their reference to
   * target.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvPublicNum = null;
    target.tvNum = null;
    target.fansNum = null;
    target.rlPublicNumber = null;
    target.newFansNum = null;
    target.llQrcode = null;
    target.llMessage = null;
    target.llGroupMessage = null;
    target.llGroupMessageRecord = null;
    target.llFansNum = null;
    target.llNewFansNum = null;
  }
}
