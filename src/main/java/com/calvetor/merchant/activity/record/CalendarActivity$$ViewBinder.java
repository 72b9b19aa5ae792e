/*
 * Looks up the six calendar views by id and stores each in the matching CalendarActivity field,
 * attaching a click listener to ivLeft, ivRight and tvToday as it goes. bind runs from
 * ButterKnife.bind in onCreate, so the fields are null until then; unbind later clears them again.
 */
package com.calvetor.merchant.activity.record;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

/**
 * Binds the views of CalendarActivity; the two month arrows and tvToday send their clicks to
 * onClick through debouncing listeners.
 */
public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout without one of these ids fails here with the
   * quoted field text in the error rather than leaving a null field for later code to trip on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = finder.castView(view, R.id.ivLeft, "field 'ivLeft'");
    // The single view variable is reused for each lookup, so the listener has to be set before the
    // next findRequiredView reassigns it.
    view.setOnClickListener(new CalendarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvMonth, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tvMonth, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClick'");
    target.ivRight = finder.castView(view, R.id.ivRight, "field 'ivRight'");
    view.setOnClickListener(new CalendarSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvToday, "field 'tvToday' and method 'onClick'");
    target.tvToday = finder.castView(view, R.id.tvToday, "field 'tvToday'");
    view.setOnClickListener(new CalendarThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
  }

  /**
   * Nulls all six fields so the activity no longer holds the views; the click listeners set in
   * bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.ivLeft = null;
    target.tvMonth = null;
    target.ivRight = null;
    target.tvToday = null;
    target.gridView = null;
  }
}
