/*
 * Binds ReceivedMoneysActivity's view fields to their layout ids and wires its click handlers;
 * ButterKnife.bind(this) in the activity locates this class by its name and calls bind. For each
 * id, bind looks up the required view in source, casts it to the field's type and stores it on the
 * target. The four clickable views, dtvCurrency, iv_reduce, iv_add and btnNext, each get a
 * debouncing listener that routes to target.onClick. unbind sets every field that bind assigned
 * back to null.
 */
package com.calvetor.merchant.activity.receive;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.ClearEditText;
import com.calvetor.merchant.view.CurrencyPopupView;
import com.calvetor.merchant.view.DrawableTextView;
import com.calvetor.merchant.view.TitleBar;

public class ReceivedMoneysActivity$$ViewBinder<T extends ReceivedMoneysActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the id, and castView throws when the view
   * is not of the field's type; the quoted text names the field, plus the method for clickable
   * views, in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = (View) finder.findRequiredView(source, R.id.etMoney, "field 'etMoney'");
    target.etMoney = (ClearEditText) finder.castView(view, R.id.etMoney, "field 'etMoney'");
    view = (View) finder.findRequiredView(source, R.id.dtvCurrency, "field 'dtvCurrency' and method 'onClick'");
    target.dtvCurrency = (DrawableTextView) finder.castView(view, R.id.dtvCurrency, "field 'dtvCurrency'");
    // The listener goes on the raw view and doClick receives that view, so onClick can switch on
    // its id; the debounce keeps one fast double tap from running the handler twice.
    view.setOnClickListener(new ReceivedMoneysCurrencyClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onClick'");
    target.ivReduce = (TextView) finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
    view.setOnClickListener(new ReceivedMoneysReduceClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = (TextView) finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = (View) finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = (TextView) finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    view.setOnClickListener(new ReceivedMoneysAddClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tvReceivedAmount, "field 'tvReceivedAmount'");
    target.tvReceivedAmount = (TextView) finder.castView(view, R.id.tvReceivedAmount, "field 'tvReceivedAmount'");
    view = (View) finder.findRequiredView(source, R.id.tvReceivedCurrency, "field 'tvReceivedCurrency'");
    target.tvReceivedCurrency = (TextView) finder.castView(view, R.id.tvReceivedCurrency, "field 'tvReceivedCurrency'");
    view = (View) finder.findRequiredView(source, R.id.tvUserReturn, "field 'tvUserReturn'");
    target.tvUserReturn = (TextView) finder.castView(view, R.id.tvUserReturn, "field 'tvUserReturn'");
    view = (View) finder.findRequiredView(source, R.id.tvUserCurrency, "field 'tvUserCurrency'");
    target.tvUserCurrency = (TextView) finder.castView(view, R.id.tvUserCurrency, "field 'tvUserCurrency'");
    view = (View) finder.findRequiredView(source, R.id.tvSellerAmount, "field 'tvSellerAmount'");
    target.tvSellerAmount = (TextView) finder.castView(view, R.id.tvSellerAmount, "field 'tvSellerAmount'");
    view = (View) finder.findRequiredView(source, R.id.tvSellerReturn, "field 'tvSellerReturn'");
    target.tvSellerReturn = (TextView) finder.castView(view, R.id.tvSellerReturn, "field 'tvSellerReturn'");
    view = (View) finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = (Button) finder.castView(view, R.id.btnNext, "field 'btnNext'");
    // btnNext's listener is what leads to submitOrder through onClick's id switch.
    view.setOnClickListener(new ReceivedMoneysNextClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.currencyView, "field 'currencyView'");
    target.currencyView = (CurrencyPopupView) finder.castView(view, R.id.currencyView, "field 'currencyView'");
  }

  /**
   * Clears exactly the fourteen fields set in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.etMoney = null;
    target.dtvCurrency = null;
    target.ivReduce = null;
    target.tvRate = null;
    target.ivAdd = null;
    target.tvReceivedAmount = null;
    target.tvReceivedCurrency = null;
    target.tvUserReturn = null;
    target.tvUserCurrency = null;
    target.tvSellerAmount = null;
    target.tvSellerReturn = null;
    target.btnNext = null;
    target.currencyView = null;
  }
}
