/*
 * Binds the views of the merchant apply screen to the matching fields of MerchantApplyActivity and
 * releases them again. bind looks up each view in the source by its resource id, casts it to the
 * field's type and writes it into the target. Four of the rows, the phone code row, the merchant
 * type row, the address row and the next button, also get a click listener. unbind clears every
 * field that bind set, so bind must run before the activity reads any of these fields.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CustomRadioButton;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.TitleBar;

/**
 * The type bound stays generic so any subclass of MerchantApplyActivity can be bound, because the
 * fields are package-private and written straight into the target from this same package.
 */
public class MerchantApplyActivity$$ViewBinder<T extends MerchantApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // In ButterKnife, findRequiredView throws when the layout has no view with the given id. The
    // text argument only names the field in that error message, so a layout missing any of these
    // ids fails at bind time and not later with a null field.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etMerchantName, "field 'etMerchantName'");
    target.etMerchantName = finder.castView(view, R.id.etMerchantName, "field 'etMerchantName'");
    view = finder.findRequiredView(source, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    view = finder.findRequiredView(source, R.id.llPhoneCode, "field 'llPhoneCode' and method 'onClick'");
    // Besides storing the row, this step attaches a click listener built from this binder and the
    // target, so the row's taps are handled without any further setup in the activity.
    target.llPhoneCode = finder.castView(view, R.id.llPhoneCode, "field 'llPhoneCode'");
    ((View) view).setOnClickListener(new MerchantApplyClickListener(this,target));

        view = finder.findRequiredView(source, R.id.etLegalPersonName, "field 'etLegalPersonName'");
    target.etLegalPersonName = finder.castView(view, R.id.etLegalPersonName, "field 'etLegalPersonName'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType'");
    target.tvMerchantType = finder.castView(view, R.id.tvMerchantType, "field 'tvMerchantType'");
    view = finder.findRequiredView(source, R.id.rlMerchantType, "field 'rlMerchantType' and method 'onClick'");
    target.rlMerchantType = finder.castView(view, R.id.rlMerchantType, "field 'rlMerchantType'");
    ((View) view).setOnClickListener(new MerchantApplyMerchantTypeClickListener(this,target));

        view = finder.findRequiredView(source, R.id.rbOnline, "field 'rbOnline'");
    target.rbOnline = finder.castView(view, R.id.rbOnline, "field 'rbOnline'");
    view = finder.findRequiredView(source, R.id.rbEntity, "field 'rbEntity'");
    target.rbEntity = finder.castView(view, R.id.rbEntity, "field 'rbEntity'");
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    target.tvMerchantAddress = finder.castView(view, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    view = finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.ivLocation, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    ((View) view).setOnClickListener(new MerchantApplyAddressClickListener(this,target));

        view = finder.findRequiredView(source, R.id.addressLine, "field 'addressLine'");
    // No castView here because the field is declared as a plain View, so the found view is stored
    // as is.
    target.addressLine = view;
    view = finder.findRequiredView(source, R.id.etDetailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.etDetailAddress, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.llDetailAddress, "field 'llDetailAddress'");
    target.llDetailAddress = finder.castView(view, R.id.llDetailAddress, "field 'llDetailAddress'");
    view = finder.findRequiredView(source, R.id.etNetUrl, "field 'etNetUrl'");
    target.etNetUrl = finder.castView(view, R.id.etNetUrl, "field 'etNetUrl'");
    view = finder.findRequiredView(source, R.id.llNetUrl, "field 'llNetUrl'");
    target.llNetUrl = finder.castView(view, R.id.llNetUrl, "field 'llNetUrl'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    ((View) view).setOnClickListener(new MerchantApplyNextClickListener(this,target));

      }

  /**
   * Sets each of the twenty fields that bind assigned back to null, so the activity no longer
   * holds these views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etMerchantName = null;
    target.tvPhoneCode = null;
    target.llPhoneCode = null;
    target.etLegalPersonName = null;
    target.etPhoneNumber = null;
    target.tvMerchantType = null;
    target.rlMerchantType = null;
    target.rbOnline = null;
    target.rbEntity = null;
    target.radioGroup = null;
    target.tvMerchantAddress = null;
    target.ivLocation = null;
    target.llAddress = null;
    target.addressLine = null;
    target.etDetailAddress = null;
    target.llDetailAddress = null;
    target.etNetUrl = null;
    target.llNetUrl = null;
    target.btnNext = null;
  }
}
