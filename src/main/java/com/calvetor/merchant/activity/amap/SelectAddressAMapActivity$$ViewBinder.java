/*
 * Binds the title bar, map view, address label and both buttons of SelectAddressAMapActivity to
 * views by id in the source. Each button gets its own debouncing listener, and both listeners call
 * the same onClick(View), which branches on the view id.
 */
package com.calvetor.merchant.activity.amap;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.calvetor.merchant.R;

public class SelectAddressAMapActivity$$ViewBinder<T extends SelectAddressAMapActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.mapView, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
        target.tvTreasureAddress = finder.castView(view, R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
        view = finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClick'");
        target.btnAddress = finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
        // Listener for btnAddress, which opens the nearby-address list.
        view.setOnClickListener(new SelectAddressMapClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        // Listener for btnConfirm, which returns the chosen point and address.
        view.setOnClickListener(new SelectAddressConfirmClickListener(this, target));
    }

    /**
     * Nulls every bound field; the click listeners stay on the views.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.mMapView = null;
        target.tvTreasureAddress = null;
        target.btnAddress = null;
        target.btnConfirm = null;
    }
}
