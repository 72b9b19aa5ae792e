/*
 * Looks up every view the upload-documents screen uses inside the given source, casts it into the
 * matching field of the target activity, and attaches click listeners to the three document tiles
 * and the finish button. bind has to run once the layout is in place, because every lookup goes
 * through findRequiredView and none is optional. unbind later clears the same twelve fields.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class UploadDocumentsActivity$$ViewBinder<T extends UploadDocumentsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each quoted string only labels the field,
   * plus the click method where one is wired, in the error the finder raises when that id is
   * missing from the source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.llBusinessLicense, "field 'llBusinessLicense'");
    target.llBusinessLicense = finder.castView(view, R.id.llBusinessLicense, "field 'llBusinessLicense'");
    view = finder.findRequiredView(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense'");
    target.ivBusinessLicense = finder.castView(view, R.id.ivBusinessLicense, "field 'ivBusinessLicense'");
    // For the three tiles and the finish button, the listener is set on the view just found and
    // cast. The field and the listener therefore refer to the same view object.
    view = finder.findRequiredView(source, R.id.rlBusinessLicense, "field 'rlBusinessLicense' and method 'onClick'");
    target.rlBusinessLicense = finder.castView(view, R.id.rlBusinessLicense, "field 'rlBusinessLicense'");
    // Each clickable view gets its own listener class, and each one is built with this binder and
    // the target.
    view.setOnClickListener(
      new UploadDocumentsBusinessLicenseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llCardPositive, "field 'llCardPositive'");
    target.llCardPositive = finder.castView(view, R.id.llCardPositive, "field 'llCardPositive'");
    view = finder.findRequiredView(source, R.id.ivCardPositive, "field 'ivCardPositive'");
    target.ivCardPositive = finder.castView(view, R.id.ivCardPositive, "field 'ivCardPositive'");
    view = finder.findRequiredView(source, R.id.rlCardPositive, "field 'rlCardPositive' and method 'onClick'");
    target.rlCardPositive = finder.castView(view, R.id.rlCardPositive, "field 'rlCardPositive'");
    view.setOnClickListener(
      new UploadDocumentsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llCardNegative, "field 'llCardNegative'");
    target.llCardNegative = finder.castView(view, R.id.llCardNegative, "field 'llCardNegative'");
    view = finder.findRequiredView(source, R.id.ivCardNegative, "field 'ivCardNegative'");
    target.ivCardNegative = finder.castView(view, R.id.ivCardNegative, "field 'ivCardNegative'");
    view = finder.findRequiredView(source, R.id.rlCardNegative, "field 'rlCardNegative' and method 'onClick'");
    target.rlCardNegative = finder.castView(view, R.id.rlCardNegative, "field 'rlCardNegative'");
    view.setOnClickListener(
      new UploadDocumentsSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnFinish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = finder.castView(view, R.id.btnFinish, "field 'btnFinish'");
    view.setOnClickListener(
      new UploadDocumentsThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'");
    target.uploadView = finder.castView(view, R.id.uploadView, "field 'uploadView'");
  }

  /**
   * Nulls exactly the twelve fields bind assigned, in the same order. It does not remove the click
   * listeners from the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.llBusinessLicense = null;
    target.ivBusinessLicense = null;
    target.rlBusinessLicense = null;
    target.llCardPositive = null;
    target.ivCardPositive = null;
    target.rlCardPositive = null;
    target.llCardNegative = null;
    target.ivCardNegative = null;
    target.rlCardNegative = null;
    target.btnFinish = null;
    target.uploadView = null;
  }
}
