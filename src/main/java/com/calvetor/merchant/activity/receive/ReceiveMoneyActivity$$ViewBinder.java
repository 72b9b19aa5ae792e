/*
 * Wires the receive-money form's twelve views into ReceiveMoneyActivity fields and attaches click
 * listeners to four of them. Every view is looked up as required, so bind fails with the quoted
 * field description if the layout lacks one. Four entries mention "and method 'onClick'": the
 * reduce and add controls, the next button and the currency selector. Each of those gets a
 * listener built from this binder and the target, matching the activity's @OnClick id list. unbind
 * nulls the twelve fields and leaves the listeners set on the views.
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

public class ReceiveMoneyActivity$$ViewBinder<T extends ReceiveMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup. Each click listener is attached right after
   * its field is assigned, while view still refers to that same widget.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.etMoney, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.etMoney, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.iv_reduce, "field 'ivReduce' and method 'onClick'");
    target.ivReduce = finder.castView(view, R.id.iv_reduce, "field 'ivReduce'");
    // This listener is constructed with the binder and the activity, so it holds the target for as
    // long as the view keeps it.
    view.setOnClickListener(new ReceiveMoneyButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = finder.castView(view, R.id.tv_rate, "field 'tvRate'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    // The add control gets its own listener type, built with the same two arguments as the reduce
    // listener.
    view.setOnClickListener(new ReceiveMoneyPressClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvReturnMoney, "field 'tvReturnMoney'");
    target.tvReturnMoney = finder.castView(view, R.id.tvReturnMoney, "field 'tvReturnMoney'");
    view = finder.findRequiredView(source, R.id.tvReturnMoneyUnit, "field 'tvReturnMoneyUnit'");
    target.tvReturnMoneyUnit = finder.castView(view, R.id.tvReturnMoneyUnit, "field 'tvReturnMoneyUnit'");
    view = finder.findRequiredView(source, R.id.tvPainInAmount, "field 'tvPainInAmount'");
    target.tvPainInAmount = finder.castView(view, R.id.tvPainInAmount, "field 'tvPainInAmount'");
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    // The next button's listener is what leads to order submission, through the activity's
    // onClick.
    view.setOnClickListener(new ReceiveMoneyTapClickListener(this, target));
    view = finder.findRequiredView(source, R.id.dtvCurrency, "field 'dtvCurrency' and method 'onClick'");
    target.dtvCurrency = finder.castView(view, R.id.dtvCurrency, "field 'dtvCurrency'");
    // The currency selector is the fourth and last view that gets a listener.
    view.setOnClickListener(new ReceiveMoneyViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.currencyView, "field 'currencyView'");
    target.currencyView = finder.castView(view, R.id.currencyView, "field 'currencyView'");
    view = finder.findRequiredView(source, R.id.tvPainInUnit, "field 'tvPainInUnit'");
    target.tvPainInUnit = finder.castView(view, R.id.tvPainInUnit, "field 'tvPainInUnit'");
  }

  /**
   * Only the fields are cleared; listeners already set in bind stay on their views.
   */
  @Override public void unbind(final T target) {
    target.titleBar = null;
    target.etMoney = null;
    target.ivReduce = null;
    target.tvRate = null;
    target.ivAdd = null;
    target.tvReturnMoney = null;
    target.tvReturnMoneyUnit = null;
    target.tvPainInAmount = null;
    target.btnNext = null;
    target.dtvCurrency = null;
    target.currencyView = null;
    target.tvPainInUnit = null;
  }
}
