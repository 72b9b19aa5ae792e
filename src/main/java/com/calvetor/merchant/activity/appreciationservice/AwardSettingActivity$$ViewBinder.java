/*
 * Connects AwardSettingActivity's fields to its layout by id, with each view required and cast to
 * its field type. It also gives the payment button a click listener built from this binder and the
 * target. unbind sets every field bound here back to null.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.CustomAddSubView;
import com.calvetor.merchant.view.TitleBar;

public class AwardSettingActivity$$ViewBinder<T extends com.calvetor.merchant.activity.appreciationservice.AwardSettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvBookTime = finder.castView((View) finder.findRequiredView(source, R.id.tvBookTime, "field 'tvBookTime'"), R.id.tvBookTime, "field 'tvBookTime'");
        target.addSubView = finder.castView((View) finder.findRequiredView(source, R.id.addSubView, "field 'addSubView'"), R.id.addSubView, "field 'addSubView'");
        target.tvReceiverNumber = finder.castView((View) finder.findRequiredView(source, R.id.tvReceiverNumber, "field 'tvReceiverNumber'"), R.id.tvReceiverNumber, "field 'tvReceiverNumber'");
        target.tvFirstAward = finder.castView((View) finder.findRequiredView(source, R.id.tvFirstAward, "field 'tvFirstAward'"), R.id.tvFirstAward, "field 'tvFirstAward'");
        target.tvExtendAward = finder.castView((View) finder.findRequiredView(source, R.id.tvExtendAward, "field 'tvExtendAward'"), R.id.tvExtendAward, "field 'tvExtendAward'");
        target.tvTotal = finder.castView((View) finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'"), R.id.tvTotal, "field 'tvTotal'");
        View view;
        // The payment button is looked up once into a plain View, so the same object is both
        // stored in btnPayment and given the click listener. The lookup message names both uses,
        // so a missing button reports them together.
        view = finder.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onClick'");
        target.btnPayment = finder.castView(view, R.id.btnPayment, "field 'btnPayment'");
        view.setOnClickListener(new AwardSettingClickListener(this, target));
        // The title bar is bound last; the order of these lookups does not matter because each one
        // reads its own id.
        target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        target.tvBookTime = null;
        target.addSubView = null;
        target.tvReceiverNumber = null;
        target.tvFirstAward = null;
        target.tvExtendAward = null;
        target.tvTotal = null;
        target.btnPayment = null;
        target.titleBar = null;
    }
}
