/*
 * Copies the twelve views that MerchantSettingActivity declares with @Bind from the inflated
 * layout into its fields, looking each one up by resource id and casting it to the field's type.
 * unbind clears the same twelve fields.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantSettingActivity$$ViewBinder<T extends MerchantSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in a fixed order and stop at the first id missing from the layout, because
   * findRequiredView fails with a message naming the quoted field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ptrSetting, "field 'ptrSetting'");
    target.ptrSetting = finder.castView(view, R.id.ptrSetting, "field 'ptrSetting'");
    // ivStoreImg is cast to the field's ImageView type, so a layout view of an incompatible type
    // fails at this cast, with the quoted field name in the error.
    view = finder.findRequiredView(source, R.id.ivStoreImg, "field 'ivStoreImg'");
    target.ivStoreImg = finder.castView(view, R.id.ivStoreImg, "field 'ivStoreImg'");
    view = finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.fixPhoneNum, "field 'fixPhoneNum'");
    target.fixPhoneNum = finder.castView(view, R.id.fixPhoneNum, "field 'fixPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tvPhoneNum, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tvLegalPersonName, "field 'tvLegalPersonName'");
    target.tvLegalPersonName = finder.castView(view, R.id.tvLegalPersonName, "field 'tvLegalPersonName'");
    view = finder.findRequiredView(source, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    target.tvMerchantAddress = finder.castView(view, R.id.tvMerchantAddress, "field 'tvMerchantAddress'");
    view = finder.findRequiredView(source, R.id.tvDetailAddress, "field 'tvDetailAddress'");
    target.tvDetailAddress = finder.castView(view, R.id.tvDetailAddress, "field 'tvDetailAddress'");
    view = finder.findRequiredView(source, R.id.tvMerchantType, "field 'tvMerchantType'");
    target.tvMerchantType = finder.castView(view, R.id.tvMerchantType, "field 'tvMerchantType'");
    view = finder.findRequiredView(source, R.id.tvMerchantIntroduce, "field 'tvMerchantIntroduce'");
    target.tvMerchantIntroduce = finder.castView(view, R.id.tvMerchantIntroduce, "field 'tvMerchantIntroduce'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  /**
   * Nulls each field set in bind so the activity no longer keeps the views once unbound, and bind
   * must run again before they are used.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ptrSetting = null;
    target.ivStoreImg = null;
    target.tvStoreName = null;
    target.fixPhoneNum = null;
    target.tvPhoneNum = null;
    target.tvLegalPersonName = null;
    target.tvMerchantAddress = null;
    target.tvDetailAddress = null;
    target.tvMerchantType = null;
    target.tvMerchantIntroduce = null;
    target.gridView = null;
  }
}
