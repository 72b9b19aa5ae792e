/*
 * Wires InterlinkPaiMainActivity's views for ButterKnife. bind finds each required view by id in
 * source, fails with a message naming the field when one is missing, and casts the view into the
 * matching target field. Three of the views, llBooked, llFinished and btnJoin, also get click
 * listeners built from this binder and the target, each listener of a different class. unbind
 * nulls all six fields but leaves the listeners on the views.
 */
package com.calvetor.merchant.activity.appreciationservice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshScrollView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class InterlinkPaiMainActivity$$ViewBinder<T extends InterlinkPaiMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // The view variable is reused, so each listener is set right after its own view is fetched and
    // before the next lookup replaces the variable.
    view = finder.findRequiredView(source, R.id.llBooked, "field 'llBooked' and method 'onClick'");
    target.llBooked = finder.castView(view, R.id.llBooked, "field 'llBooked'");
    view.setOnClickListener(new InterlinkPaiMainClickListener(this, target));
    view = finder.findRequiredView(source, R.id.llFinished, "field 'llFinished' and method 'onClick'");
    target.llFinished = finder.castView(view, R.id.llFinished, "field 'llFinished'");
    view.setOnClickListener(new InterlinkPaiMainButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btnJoin, "field 'btnJoin' and method 'onClick'");
    target.btnJoin = finder.castView(view, R.id.btnJoin, "field 'btnJoin'");
    view.setOnClickListener(new InterlinkPaiMainViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tvActivityNumber, "field 'tvActivityNumber'");
    target.tvActivityNumber = finder.castView(view, R.id.tvActivityNumber, "field 'tvActivityNumber'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.llBooked = null;
    target.llFinished = null;
    target.btnJoin = null;
    target.tvActivityNumber = null;
    target.scrollView = null;
  }
}
