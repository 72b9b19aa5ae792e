/*
 * Connects the address detail screen's title bar, four text inputs, the address selector row and
 * the detail-address input to the activity's fields, looking each id up in the source and casting
 * it to the field's type. Every lookup is required, so a layout lacking any of the seven ids stops
 * binding at that lookup. unbind sets all seven fields back to null.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.calvetor.merchant.R;

public class ReceivingAddressDetailsActivity$$ViewBinder<T extends ReceivingAddressDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    // The field name edPhone and the id ed_phone are used as they stand; both must match the
    // activity's declaration for this to compile and bind.
    view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
    target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
    view = finder.findRequiredView(source, R.id.et_postcode, "field 'etPostcode'");
    target.etPostcode = finder.castView(view, R.id.et_postcode, "field 'etPostcode'");
    view = finder.findRequiredView(source, R.id.et_receiving_address, "field 'etReceivingAddress'");
    target.etReceivingAddress = finder.castView(view, R.id.et_receiving_address, "field 'etReceivingAddress'");
    // Bound as a LinearLayout with no click handler here, so any tap behaviour for this row is not
    // set up by this binder.
    view = finder.findRequiredView(source, R.id.selectReceivingAddress, "field 'selectReceivingAddress'");
    target.selectReceivingAddress = finder.castView(view, R.id.selectReceivingAddress, "field 'selectReceivingAddress'");
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'etDetailAddress'");
    target.etDetailAddress = finder.castView(view, R.id.et_detail_address, "field 'etDetailAddress'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etName = null;
    target.edPhone = null;
    target.etPostcode = null;
    target.etReceivingAddress = null;
    target.selectReceivingAddress = null;
    target.etDetailAddress = null;
  }
}
