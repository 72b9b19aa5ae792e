/*
 * Copies the ten views that MerchantImageSetting declares with @Bind out of the inflated layout
 * into the activity's fields, and clears them again on unbind. Each bind step looks a view up by
 * resource id and casts it to the field's declared type, and the two methods touch exactly the
 * same fields.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MerchantImageSetting$$ViewBinder<T extends MerchantImageSetting> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with a message naming the quoted field when the layout lacks the id, so
   * a layout edit that drops any of these views breaks here instead of leaving a null field for
   * later code.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ivLogoAdd, "field 'ivLogoAdd'");
    target.ivLogoAdd = finder.castView(view, R.id.ivLogoAdd, "field 'ivLogoAdd'");
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.ptrSetting, "field 'ptrSetting'");
    target.ptrSetting = finder.castView(view, R.id.ptrSetting, "field 'ptrSetting'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.flDescription, "field 'flDescription'");
    target.flDescription = finder.castView(view, R.id.flDescription, "field 'flDescription'");
  }

  /**
   * Nulls every field assigned in bind, so the activity stops holding view references once
   * unbound.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.gridView = null;
    target.ivLogoAdd = null;
    target.ivLogo = null;
    target.ivDelete = null;
    target.etIntroduce = null;
    target.tvInputNum = null;
    target.ptrSetting = null;
    target.tvDescription = null;
    target.flDescription = null;
  }
}
