/*
 * Wires ApplyJoinActivity's view fields to the views of its inflated layout and connects six of
 * those views to the activity's one onClick handler. The bind method finds each id through the
 * ButterKnife Finder, casts the view to the field's declared type and stores it on the target. The
 * unbind method nulls the same fields. ButterKnife.bind in ApplyJoinActivity.onCreate runs bind
 * after setContentView, so the ids can be found in the layout.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ApplyJoinActivity$$ViewBinder<T extends ApplyJoinActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so binding stops with an error if the layout lacks any of
   * these ids. The description string names the field in that error, and also the method when a
   * click listener follows.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup. castView converts it to the type of the field
    // it is assigned to, so a layout view of an incompatible class fails at that step.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etMerchantName, "field 'etMerchantName'");
    target.etMerchantName = finder.castView(view, R.id.etMerchantName, "field 'etMerchantName'");
    view = finder.findRequiredView(source, R.id.etLegalPersonName, "field 'etLegalPersonName'");
    target.etLegalPersonName = finder.castView(view, R.id.etLegalPersonName, "field 'etLegalPersonName'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    // The tvMerchantType entry is both a field and a click source, so its description names
    // onClick as well.
    view = finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType' and method 'onClick'");
    target.tvMerchantType = finder.castView(view, R.id.tvMerchantType, "field 'tvMerchantType'");
    // All six listeners forward to the same target.onClick, which tells the views apart by their
    // id.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        // The anonymous listener keeps a reference to the captured target for as long as the view
        // holds the listener.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rbOnline, "field 'rbOnline'");
    target.rbOnline = finder.castView(view, R.id.rbOnline, "field 'rbOnline'");
    view = finder.findRequiredView(source, R.id.rbEntity, "field 'rbEntity'");
    target.rbEntity = finder.castView(view, R.id.rbEntity, "field 'rbEntity'");
    view = finder.findRequiredView(source, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    target.tvMerchantAddress = finder.castView(view, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    view = finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.ivLocation, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.etDetailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.etDetailAddress, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.rlMerchantType, "field 'rlMerchantType'");
    target.rlMerchantType = finder.castView(view, R.id.rlMerchantType, "field 'rlMerchantType'");
    view = finder.findRequiredView(source, R.id.viewBlack, "field 'viewBlack'");
    // viewBlack needs no cast because its field is declared as a plain View.
    target.viewBlack = view;
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivLogoAdd, "field 'ivLogoAdd' and method 'onClick'");
    target.ivLogoAdd = finder.castView(view, R.id.ivLogoAdd, "field 'ivLogoAdd'");
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind assigned. The click listeners stay on the views and still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etMerchantName = null;
    target.etLegalPersonName = null;
    target.etPhoneNumber = null;
    target.tvMerchantType = null;
    target.radioGroup = null;
    target.rbOnline = null;
    target.rbEntity = null;
    target.tvMerchantAddress = null;
    target.ivLocation = null;
    target.etDetailAddress = null;
    target.gridView = null;
    target.tvInputNum = null;
    target.btnNext = null;
    target.etIntroduce = null;
    target.uploadView = null;
    target.rlMerchantType = null;
    target.viewBlack = null;
    target.llAddress = null;
    target.ivLogo = null;
    target.ivDelete = null;
    target.ivLogoAdd = null;
  }
}
