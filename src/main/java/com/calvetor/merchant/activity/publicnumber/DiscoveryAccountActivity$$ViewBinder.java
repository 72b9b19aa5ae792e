/*
 * Connects DiscoveryAccountActivity's three view fields to the views found in source by id,
 * failing with the quoted description if one is missing, and unbind nulls the same three fields.
 * No click listeners are attached, so the activity handles input through its title bar and text
 * watcher.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class DiscoveryAccountActivity$$ViewBinder<T extends com.calvetor.merchant.activity.publicnumber.DiscoveryAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.cetDiscoveryAccount, "field 'cetDiscoveryAccount'");
    target.cetDiscoveryAccount = finder.castView(view, R.id.cetDiscoveryAccount, "field 'cetDiscoveryAccount'");
    view = finder.findRequiredView(source, R.id.tvDiscoveryStatus, "field 'tvDiscoveryStatus'");
    target.tvDiscoveryStatus = finder.castView(view, R.id.tvDiscoveryStatus, "field 'tvDiscoveryStatus'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.cetDiscoveryAccount = null;
    target.tvDiscoveryStatus = null;
  }
}
