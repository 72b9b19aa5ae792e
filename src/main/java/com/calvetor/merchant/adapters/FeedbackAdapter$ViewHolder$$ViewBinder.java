/*
 * Connects the five views of a feedback row holder to the layout. bind finds each id through the
 * finder, requiring it to exist, and casts it to the declared field type: four text views and one
 * button. unbind nulls all five fields, so the holder no longer keeps the row's views.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class FeedbackAdapter$ViewHolder$$ViewBinder<T extends FeedbackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_numId, "field 'tvNumId'");
    target.tvNumId = finder.castView(view, R.id.tv_numId, "field 'tvNumId'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.tv_question2, "field 'tvQuestion2'");
    target.tvQuestion2 = finder.castView(view, R.id.tv_question2, "field 'tvQuestion2'");
    // btn_state is cast to the holder's Button field, so the view with that id in the layout must
    // be a Button or one of its subclasses.
    view = finder.findRequiredView(source, R.id.btn_state, "field 'btnState'");
    target.btnState = finder.castView(view, R.id.btn_state, "field 'btnState'");
  }

  @Override public void unbind(T target) {
    target.tvNumId = null;
    target.tvTime = null;
    target.tvQuestion = null;
    target.tvQuestion2 = null;
    target.btnState = null;
  }
}
