/*
 * Fills the name, message and time views of a MessageListAdapter row holder by id, and nulls them
 * on unbind. A row layout without one of the three ids makes findRequiredView fail, naming the
 * field in the error.
 */
package com.calvetor.merchant.adapters.publicnumber;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class MessageListAdapter$ViewHolder$$ViewBinder<T extends MessageListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  /**
   * Clears all three, so the holder keeps no view.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvMessage = null;
    target.tvTime = null;
  }
}
