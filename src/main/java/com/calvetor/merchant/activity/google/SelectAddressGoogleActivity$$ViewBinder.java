/*
 * Binds SelectAddressGoogleActivity's title bar, address label and two buttons, and gives each
 * button its own debounced listener; both listeners call the same onClick with the clicked view.
 * unbind nulls the four fields but leaves the listeners on the views.
 */
package com.calvetor.merchant.activity.google;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class SelectAddressGoogleActivity$$ViewBinder<T extends SelectAddressGoogleActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.tvTreasureAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTreasureAddress, "field 'tvTreasureAddress'"), R.id.tvTreasureAddress, "field 'tvTreasureAddress'");
        // One lookup serves both the field and the listener, so the button field and the view that
        // onClick receives are the same object.
        View view = (View) finder.findRequiredView(source, R.id.btnAddress, "field 'btnAddress' and method 'onClick'");
        target.btnAddress = (Button) finder.castView(view, R.id.btnAddress, "field 'btnAddress'");
        view.setOnClickListener(new SelectAddressAddressClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = (Button) finder.castView(view, R.id.btnConfirm, "field 'btnConfirm'");
        view.setOnClickListener(new SelectAddressConfirmClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.tvTreasureAddress = null;
        target.btnAddress = null;
        target.btnConfirm = null;
    }
}
