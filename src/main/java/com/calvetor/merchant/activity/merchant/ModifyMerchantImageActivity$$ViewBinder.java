/*
 * Binds ModifyMerchantImageActivity's views by looking up each resource id in the given source,
 * casting it and storing it in the matching field of the target. Four of the views (ivLogoAdd,
 * ivLogo, ivDelete, btnConfirm) also get a click listener that is built from this binder and the
 * target. unbind nulls every field that bind assigned, so the target stops holding its views.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class ModifyMerchantImageActivity$$ViewBinder<T extends ModifyMerchantImageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if the id is missing from the source, ButterKnife throws, and the
   * quoted description names the field in that error. Because lookups run in order, a missing view
   * stops binding part way, leaving the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.ivLogoAdd, "field 'ivLogoAdd' and method 'onClick'");
    target.ivLogoAdd = finder.castView(view, R.id.ivLogoAdd, "field 'ivLogoAdd'");
    // The listener is created with both this binder and the target, and is attached to the same
    // view that was just stored in ivLogoAdd.
    view.setOnClickListener(
      new ModifyMerchantImageClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onClick'");
    target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
    view.setOnClickListener(
      new ModifyMerchantImageLogoClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view.setOnClickListener(
      new ModifyMerchantImageDeleteClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
    target.etIntroduce = finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
    view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
    target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new ModifyMerchantImageConfirmClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
    target.flRoot = finder.castView(view, R.id.flRoot, "field 'flRoot'");
  }

  /**
   * Clears the same eleven fields that bind sets. The click listeners stay attached to their
   * views, so only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.gridView = null;
    target.ivLogoAdd = null;
    target.ivLogo = null;
    target.ivDelete = null;
    target.etIntroduce = null;
    target.tvInputNum = null;
    target.btnConfirm = null;
    target.uploadView = null;
    target.scrollView = null;
    target.flRoot = null;
  }
}
