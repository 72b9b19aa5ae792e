/*
 * Connects MerchantDataActivity's view fields to the inflated layout and detaches them again. bind
 * looks up each required view by resource id in source through the finder, casts it to the field's
 * declared type and stores it on the target. Four of the views (llPhoneCode, rlMerchantType,
 * llAddress and btnSubmit) also get a click listener that forwards to the target's onClick. unbind
 * sets each of the same twenty fields back to null, so it belongs after bind and leaves the target
 * holding no view references.
 */
package com.calvetor.merchant.activity.setting;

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

public class MerchantDataActivity$$ViewBinder<T extends MerchantDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries a description naming the field, and for clickable views the handler method
   * too, so that a missing id or a view of the wrong type raises an error saying exactly what
   * could not be bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etMerchantName, "field 'etMerchantName'");
    target.etMerchantName = finder.castView(view, R.id.etMerchantName, "field 'etMerchantName'");
    view = finder.findRequiredView(source, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    target.tvPhoneCode = finder.castView(view, R.id.tvPhoneCode, "field 'tvPhoneCode'");
    view = finder.findRequiredView(source, R.id.llPhoneCode, "field 'llPhoneCode' and method 'onClick'");
    target.llPhoneCode = finder.castView(view, R.id.llPhoneCode, "field 'llPhoneCode'");
    // The target parameter is final so this anonymous listener can capture it; every click is
    // handed to target.onClick, where the activity tells the clicked views apart by their id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.etLegalPersonName, "field 'etLegalPersonName'");
    target.etLegalPersonName = finder.castView(view, R.id.etLegalPersonName, "field 'etLegalPersonName'");
    view = finder.findRequiredView(source, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    target.etPhoneNumber = finder.castView(view, R.id.etPhoneNumber, "field 'etPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType'");
    target.tvMerchantType = finder.castView(view, R.id.tvMerchantType, "field 'tvMerchantType'");
    view = finder.findRequiredView(source, R.id.rlMerchantType, "field 'rlMerchantType' and method 'onClick'");
    target.rlMerchantType = finder.castView(view, R.id.rlMerchantType, "field 'rlMerchantType'");
    // Same forwarding as for llPhoneCode: a click on rlMerchantType reaches the merchant-type
    // branch of target.onClick.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rbOnline, "field 'rbOnline'");
    target.rbOnline = finder.castView(view, R.id.rbOnline, "field 'rbOnline'");
    view = finder.findRequiredView(source, R.id.rbEntity, "field 'rbEntity'");
    target.rbEntity = finder.castView(view, R.id.rbEntity, "field 'rbEntity'");
    // radioGroup is only stored here; its checked-change listener is registered by the activity
    // itself in initData, not in this method.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = finder.castView(view, R.id.radioGroup, "field 'radioGroup'");
    view = finder.findRequiredView(source, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    target.tvMerchantAddress = finder.castView(view, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    view = finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation'");
    target.ivLocation = finder.castView(view, R.id.ivLocation, "field 'ivLocation'");
    view = finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
    target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
    // llAddress forwards the same way; target.onClick then opens one of the address pickers.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.addressLine, "field 'addressLine'");
    // addressLine is declared as a plain View, so it is assigned directly without going through
    // castView.
    target.addressLine = view;
    view = finder.findRequiredView(source, R.id.etDetailAddress, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.etDetailAddress, "field 'etDetailAddress'");
    view = finder.findRequiredView(source, R.id.llDetailAddress, "field 'llDetailAddress'");
    target.llDetailAddress = finder.castView(view, R.id.llDetailAddress, "field 'llDetailAddress'");
    view = finder.findRequiredView(source, R.id.etNetUrl, "field 'etNetUrl'");
    target.etNetUrl = finder.castView(view, R.id.etNetUrl, "field 'etNetUrl'");
    view = finder.findRequiredView(source, R.id.llNetUrl, "field 'llNetUrl'");
    target.llNetUrl = finder.castView(view, R.id.llNetUrl, "field 'llNetUrl'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // A click on btnSubmit reaches the submit branch of target.onClick, which validates the form
    // and then sends it.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the references held by the target are dropped; the click listeners attached in bind stay
   * on the view objects themselves.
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
    target.btnSubmit = null;
  }
}
