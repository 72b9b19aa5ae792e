/*
 * Connects the views of HideTreasureSettingActivity's layout to its fields and click handler. bind
 * looks up each view id under source through the Finder, casts it to the field's type and stores
 * it on the target. Six clickable views also get a debounced listener that forwards to
 * target.onClick, and onClick tells them apart by view id. unbind clears the same nineteen fields
 * that bind sets, so the activity stops holding on to the views.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class HideTreasureSettingActivity$$ViewBinder<T extends HideTreasureSettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root the views are searched under. findRequiredView throws with the quoted
     * description when an id is absent, so a layout that lacks any of these ids fails here instead
     * of leaving a null field to be hit later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        // Reused for each clickable view, because the found view is needed both for the cast and
        // for attaching its listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tvPlus, "field 'tvPlus' and method 'onClick'");
        target.tvPlus = finder.castView(view, R.id.tvPlus, "field 'tvPlus'");
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // dispatch has finished, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.percentUnit = finder.castView((View) finder.findRequiredView(source, R.id.percentUnit, "field 'percentUnit'"), R.id.percentUnit, "field 'percentUnit'");
        view = (View) finder.findRequiredView(source, R.id.tvMinus, "field 'tvMinus' and method 'onClick'");
        target.tvMinus = finder.castView(view, R.id.tvMinus, "field 'tvMinus'");
        // All six listeners call the same target.onClick, and that method switches on getId(), so
        // a new clickable view needs a case there as well as a listener here.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.etDetailAddress = finder.castView((View) finder.findRequiredView(source, R.id.etDetailAddress, "field 'etDetailAddress'"), R.id.etDetailAddress, "field 'etDetailAddress'");
        target.tvTreasureDate = finder.castView((View) finder.findRequiredView(source, R.id.tvTreasureDate, "field 'tvTreasureDate'"), R.id.tvTreasureDate, "field 'tvTreasureDate'");
        view = (View) finder.findRequiredView(source, R.id.llTreasureDate, "field 'llTreasureDate' and method 'onClick'");
        target.llTreasureDate = finder.castView(view, R.id.llTreasureDate, "field 'llTreasureDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.llTime, "field 'llTime' and method 'onClick'");
        target.llTime = finder.castView(view, R.id.llTime, "field 'llTime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.tvInputNum = finder.castView((View) finder.findRequiredView(source, R.id.tvInputNum, "field 'tvInputNum'"), R.id.tvInputNum, "field 'tvInputNum'");
        target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridView, "field 'gridView'"), R.id.gridView, "field 'gridView'");
        // The save button goes through the same debounced path, which keeps a quick double tap
        // from starting two save requests.
        view = (View) finder.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
        target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.etTask = finder.castView((View) finder.findRequiredView(source, R.id.etTask, "field 'etTask'"), R.id.etTask, "field 'etTask'");
        target.tvHideTreasureAddress = finder.castView((View) finder.findRequiredView(source, R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'"), R.id.tvHideTreasureAddress, "field 'tvHideTreasureAddress'");
        target.ivLocation = finder.castView((View) finder.findRequiredView(source, R.id.ivLocation, "field 'ivLocation'"), R.id.ivLocation, "field 'ivLocation'");
        view = (View) finder.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
        target.llAddress = finder.castView(view, R.id.llAddress, "field 'llAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
        target.uploadView = finder.castView((View) finder.findRequiredView(source, R.id.uploadView, "field 'uploadView'"), R.id.uploadView, "field 'uploadView'");
        target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.flRoot = finder.castView((View) finder.findRequiredView(source, R.id.flRoot, "field 'flRoot'"), R.id.flRoot, "field 'flRoot'");
    }

    /**
     * Nulls only the view fields. The listeners set in bind stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.tvPlus = null;
        target.percentUnit = null;
        target.tvMinus = null;
        target.etDetailAddress = null;
        target.tvTreasureDate = null;
        target.llTreasureDate = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvInputNum = null;
        target.gridView = null;
        target.btnSave = null;
        target.etTask = null;
        target.tvHideTreasureAddress = null;
        target.ivLocation = null;
        target.llAddress = null;
        target.uploadView = null;
        target.scrollView = null;
        target.flRoot = null;
    }
}
