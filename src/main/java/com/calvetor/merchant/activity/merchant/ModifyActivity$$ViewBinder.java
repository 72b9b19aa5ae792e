/*
 * Connects each view of the merchant edit screen to its field on the target activity and wires the
 * click handlers, then lets those fields go again. bind looks up each id in the source through the
 * ButterKnife finder, which fails at once when a required view is absent. It then casts the view
 * to the field's declared type and stores it. Five views also get a click listener built from this
 * binder and the target. unbind follows bind once the views are no longer needed and sets the same
 * fields back to null.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CustomRadioButton;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;

public class ModifyActivity$$ViewBinder<T extends ModifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each id is used in the error raised when that view is
   * missing or has the wrong type. It names the field and, where the view is also a click target,
   * the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup. Each pair of lines looks up the id, then casts
    // and assigns it, so a layout that lacks an id fails here at the first missing one rather than
    // later with a null field.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'");
    target.tvMerchantName = finder.castView(view, R.id.tvMerchantName, "field 'tvMerchantName'");
    view = finder.findRequiredView(source, R.id.etMerchantName, "field 'etMerchantName'");
    target.etMerchantName = finder.castView(view, R.id.etMerchantName, "field 'etMerchantName'");
    view = finder.findRequiredView(source, R.id.ivModifyMerchantName, "field 'ivModifyMerchantName' and method 'onClick'");
    target.ivModifyMerchantName = finder.castView(view, R.id.ivModifyMerchantName, "field 'ivModifyMerchantName'");
    // The listener is set on the looked-up view itself, so it stays on the view even after unbind
    // clears the field.
    view.setOnClickListener(
      new ModifyClickListener(this, target)    );
    view = finder.findRequiredView(source, R.id.tvLegalPersonName, "field 'tvLegalPersonName'");
    target.tvLegalPersonName = finder.castView(view, R.id.tvLegalPersonName, "field 'tvLegalPersonName'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.ivModifyPhoneNum, "field 'ivModifyPhoneNum' and method 'onClick'");
    target.ivModifyPhoneNum = finder.castView(view, R.id.ivModifyPhoneNum, "field 'ivModifyPhoneNum'");
    view.setOnClickListener(
      new ModifyPhoneNumClickListener(this, target)    );
    // tvMerchantType is both a bound field and a click target, like the two edit icons and the
    // submit button.
    view = finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType' and method 'onClick'");
    target.tvMerchantType = finder.castView(view, R.id.tvMerchantType, "field 'tvMerchantType'");
    view.setOnClickListener(
      new ModifyMerchantTypeClickListener(this, target)    );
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
    view = finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(
      new ModifySubmitClickListener(this, target)    );
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.viewBlack, "field 'viewBlack'");
    // viewBlack is declared as a plain View, so the lookup result is stored without a cast.
    target.viewBlack = view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.rlMerchantType, "field 'rlMerchantType'");
    target.rlMerchantType = finder.castView(view, R.id.rlMerchantType, "field 'rlMerchantType'");
    // llAddress has no field on the activity. It is looked up only to receive a click listener,
    // which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.llAddress, "method 'onClick'");
    view.setOnClickListener(
      new ModifyAddressClickListener(this, target)    );
  }

  /**
   * Sets each field that bind filled back to null, so the activity no longer holds its views. The
   * click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.tvMerchantName = null;
    target.etMerchantName = null;
    target.ivModifyMerchantName = null;
    target.tvLegalPersonName = null;
    target.etPhoneNumber = null;
    target.tvPhoneNum = null;
    target.ivModifyPhoneNum = null;
    target.tvMerchantType = null;
    target.rbOnline = null;
    target.rbEntity = null;
    target.tvMerchantAddress = null;
    target.ivLocation = null;
    target.etDetailAddress = null;
    target.gridView = null;
    target.etIntroduce = null;
    target.tvInputNum = null;
    target.btnSubmit = null;
    target.uploadView = null;
    target.viewBlack = null;
    target.radioGroup = null;
    target.rlMerchantType = null;
  }
}
