/*
 * Connects SettingActivity's layout to its fields: bind looks up the title bar, list, logout
 * button and merchant toggle by id and stores each one in the target, and unbind clears the same
 * four fields. Only the logout button gets a click listener, and that listener forwards to
 * SettingActivity.onClick.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.NoScrollListView;
import com.calvetor.merchant.view.TitleBar;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from source, and the description string names
        // the field in the error message.
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.btnLogout, "field 'btnLogout' and method 'onClick'");
        target.btnLogout = finder.castView(view, R.id.btnLogout, "field 'btnLogout'");
        view.setOnClickListener(new SettingClickListener(this,target));
        view = finder.findRequiredView(source, R.id.tbMerchantFlag, "field 'tbMerchantFlag'");
        target.tbMerchantFlag = finder.castView(view, R.id.tbMerchantFlag, "field 'tbMerchantFlag'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.listView = null;
        target.btnLogout = null;
        target.tbMerchantFlag = null;
    }
}
