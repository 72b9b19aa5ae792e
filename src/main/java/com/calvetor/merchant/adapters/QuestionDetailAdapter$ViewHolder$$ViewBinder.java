/*
 * Connects the eight views of a question row to the fields of QuestionDetailAdapter.ViewHolder:
 * its id, time, two question texts, two grids, and the system reply button and text. unbind clears
 * them again.
 */
package com.calvetor.merchant.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class QuestionDetailAdapter$ViewHolder$$ViewBinder<T extends QuestionDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps. findRequiredView locates the id in source and fails with the
    // quoted field name if it is missing. castView then converts the view to the field's declared
    // type, such as NoScrollGridView for the grids.
    view = finder.findRequiredView(source, R.id.tv_numId, "field 'tvNumId'");
    target.tvNumId = finder.castView(view, R.id.tv_numId, "field 'tvNumId'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion'");
    target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
    view = finder.findRequiredView(source, R.id.tv_question2, "field 'tvQuestion2'");
    target.tvQuestion2 = finder.castView(view, R.id.tv_question2, "field 'tvQuestion2'");
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.btn_systemReply, "field 'btnSystemReply'");
    target.btnSystemReply = finder.castView(view, R.id.btn_systemReply, "field 'btnSystemReply'");
    view = finder.findRequiredView(source, R.id.tv_systemReply, "field 'tvSystemReply'");
    target.tvSystemReply = finder.castView(view, R.id.tv_systemReply, "field 'tvSystemReply'");
    view = finder.findRequiredView(source, R.id.gridViewSystem, "field 'gridViewSystem'");
    target.gridViewSystem = finder.castView(view, R.id.gridViewSystem, "field 'gridViewSystem'");
  }

  /**
   * Nulling every field lets the row's views be released while the holder object still exists.
   */
  @Override public void unbind(T target) {
    target.tvNumId = null;
    target.tvTime = null;
    target.tvQuestion = null;
    target.tvQuestion2 = null;
    target.gridView = null;
    target.btnSystemReply = null;
    target.tvSystemReply = null;
    target.gridViewSystem = null;
  }
}
