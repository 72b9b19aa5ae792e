/*
 * Connects SubmitFeedBackActivity's layout to its five fields: bind finds each view by id and
 * casts it into the matching target field, and unbind sets all five back to null. The confirm
 * button also gets a SubmitFeedBackClickListener built from this binder and the target.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.NoScrollGridView;
import com.calvetor.merchant.view.TitleBar;
import com.calvetor.merchant.view.UploadPopupView;

public class SubmitFeedBackActivity$$ViewBinder<T extends SubmitFeedBackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails with its description string if the id is missing, so
        // the layout must contain all five views.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
        target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
        view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
        // The listener is attached while view still holds the confirm button, before view is
        // reused for the upload view lookup.
        view.setOnClickListener(new SubmitFeedBackClickListener(this,target));
        view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
        target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.etDescription = null;
        target.gridView = null;
        target.btnConfirm = null;
        target.uploadView = null;
    }
}
