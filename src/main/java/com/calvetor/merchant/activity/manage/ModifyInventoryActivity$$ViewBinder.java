/*
 * Assigns the inventory editing screen's views to the activity's fields by resource id and
 * attaches a click listener to the confirm button. unbind clears all six fields.
 */
package com.calvetor.merchant.activity.manage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class ModifyInventoryActivity$$ViewBinder<T extends com.calvetor.merchant.activity.manage.ModifyInventoryActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its quoted description when the id is missing from the
    // layout.
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.tvRemainInventory = finder.castView((View) finder.findRequiredView(source, R.id.tvRemainInventory, "field 'tvRemainInventory'"), R.id.tvRemainInventory, "field 'tvRemainInventory'");
    target.etAddInventory = finder.castView((View) finder.findRequiredView(source, R.id.etAddInventory, "field 'etAddInventory'"), R.id.etAddInventory, "field 'etAddInventory'");
    target.etReduceInventory = finder.castView((View) finder.findRequiredView(source, R.id.etReduceInventory, "field 'etReduceInventory'"), R.id.etReduceInventory, "field 'etReduceInventory'");
    target.tvTotalInventory = finder.castView((View) finder.findRequiredView(source, R.id.tvTotalInventory, "field 'tvTotalInventory'"), R.id.tvTotalInventory, "field 'tvTotalInventory'");
    // The confirm button is held in a local so the same view can be cast into the field and given
    // the listener. Its description names both the field and onClick, so a missing id reports
    // both.
    view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
    // The listener is constructed with this binder and the target activity.
    view.setOnClickListener(new ModifyInventoryClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvRemainInventory = null;
    target.etAddInventory = null;
    target.etReduceInventory = null;
    target.tvTotalInventory = null;
    target.btnConfirm = null;
  }
}
