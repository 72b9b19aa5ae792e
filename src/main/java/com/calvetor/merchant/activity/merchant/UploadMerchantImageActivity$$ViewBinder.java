/*
 * Connects the views of UploadMerchantImageActivity's layout to its fields and its click handler.
 * bind looks up each id in source, casts the view to the field's type and stores it, and attaches
 * one debouncing listener to each clickable view. unbind nulls the same eleven fields. Clicks on
 * ivLogoAdd, ivLogo, ivDelete and btnNext all end in the activity's single onClick, which branches
 * on the view id.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class UploadMerchantImageActivity$$ViewBinder<T extends com.calvetor.merchant.activity.merchant.UploadMerchantImageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. findRequiredView throws, naming the quoted description, if the id
     * is missing from source, and castView throws the same way if the view is not of the field's
     * type. A layout change that drops or retypes one of these ids therefore breaks binding as
     * soon as the activity calls ButterKnife.bind in onCreate.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        // For each clickable view the listener goes on the same view object that was just stored
        // in the field. The four listener classes differ only in name, and each one forwards to
        // target.onClick.
        view = finder.findRequiredView(source, R.id.ivLogoAdd, "field 'ivLogoAdd' and method 'onClick'");
        target.ivLogoAdd = finder.castView(view, R.id.ivLogoAdd, "field 'ivLogoAdd'");
        view.setOnClickListener(new UploadMerchantImageClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo' and method 'onClick'");
        target.ivLogo = finder.castView(view, R.id.ivLogo, "field 'ivLogo'");
        view.setOnClickListener(new UploadMerchantImageSecondClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onClick'");
        target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
        view.setOnClickListener(new UploadMerchantImageThirdClickListener(this, target));
        view = finder.findRequiredView(source, R.id.etIntroduce, "field 'etIntroduce'");
        target.etIntroduce = finder.castView(view, R.id.etIntroduce, "field 'etIntroduce'");
        view = finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'");
        target.tvInputNum = finder.castView(view, R.id.tvInputNum, "field 'tvInputNum'");
        view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
        target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
        view.setOnClickListener(new UploadMerchantImageFourthClickListener(this, target));
        view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
        target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.flRoot, "field 'flRoot'");
        target.flRoot = finder.castView(view, R.id.flRoot, "field 'flRoot'");
    }

    /**
     * Only the fields are cleared. The click listeners attached in bind stay set on the views
     * themselves.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.gridView = null;
        target.ivLogoAdd = null;
        target.ivLogo = null;
        target.ivDelete = null;
        target.etIntroduce = null;
        target.tvInputNum = null;
        target.btnNext = null;
        target.uploadView = null;
        target.scrollView = null;
        target.flRoot = null;
    }
}
