/*
 * Connects AuditActivity's annotated fields to the views in its layout and routes clicks on its
 * two buttons to its onClick. bind looks up each id in source through the finder, casts the view
 * to the field's type and assigns it to the target. unbind clears the same seven fields, so the
 * target no longer holds those views.
 */
package com.calvetor.merchant.activity.merchant;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.calvetor.merchant.R;

public class AuditActivity$$ViewBinder<T extends AuditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent, so each of
        // these views must exist in the inflated layout.
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
        View view;
        // The found view is kept in a local so that the same instance gets both the field
        // assignment and the click listener.
        view = finder.findRequiredView(source, R.id.btnResubmit, "field 'btnResubmit' and method 'onClick'");
        target.btnResubmit = finder.castView(view, R.id.btnResubmit, "field 'btnResubmit'");
        // The debouncing listener drops taps that come in quick succession, then passes the click
        // to target.onClick, which tells the two buttons apart by view id.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onClick(
                                v
                        );
                    }
                });
        target.ptrAudit = finder.castView(finder.findRequiredView(source, R.id.ptrAudit, "field 'ptrAudit'"), R.id.ptrAudit, "field 'ptrAudit'");
        view = finder.findRequiredView(source, R.id.btnComplete, "field 'btnComplete' and method 'onClick'");
        target.btnComplete = finder.castView(view, R.id.btnComplete, "field 'btnComplete'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.onClick(
                                v
                        );
                    }
                });
        target.ivLogo = finder.castView(finder.findRequiredView(source, R.id.ivLogo, "field 'ivLogo'"), R.id.ivLogo, "field 'ivLogo'");
        target.tvMerchantName = finder.castView(finder.findRequiredView(source, R.id.tvMerchantName, "field 'tvMerchantName'"), R.id.tvMerchantName, "field 'tvMerchantName'");
    }

    /**
     * Undoes bind field by field; code that reads these fields afterwards sees null.
     */
    @Override
    public void unbind(T target
    ) {
        target.titleBar = null;
        target.listView = null;
        target.btnResubmit = null;
        target.ptrAudit = null;
        target.btnComplete = null;
        target.ivLogo = null;
        target.tvMerchantName = null;
    }
}
