/*
 * Fills the image field and the two text fields of an AppreciationServiceActivity row holder from
 * its row view. Each view is found by id as required and cast to the field's type, and unbind
 * clears them again. ViewHolder's constructor runs this binding through ButterKnife.bind each time
 * a holder is constructed.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class AppreciationServiceActivity$ViewHolder$$ViewBinder<T extends com.calvetor.merchant.activity.appreciationservice.AppreciationServiceActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvDescription = finder.castView((View) finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'"), R.id.tvDescription, "field 'tvDescription'");
    }

    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.tvTitle = null;
        target.tvDescription = null;
    }
}
