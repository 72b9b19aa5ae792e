/*
 * Binds the store comments layout's views to the activity's fields and attaches one click listener
 * to each of the three tabs. bind must run before the activity uses any of these fields. unbind
 * clears them again.
 */
package com.calvetor.merchant.activity.comments;

import android.view.View;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;

public class StoreCommentsActivity$$ViewBinder<T extends StoreCommentsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    // Each tab is cast into its field and given its own debouncing listener. All three listeners
    // call back into the activity's single onClick.
    view = finder.findRequiredView(source, R.id.cnvHighPraise, "field 'cnvHighPraise' and method 'onClick'");
    target.cnvHighPraise = finder.castView(view, R.id.cnvHighPraise, "field 'cnvHighPraise'");
    view.setOnClickListener(new HighPraiseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cnvMidPraise, "field 'cnvMidPraise' and method 'onClick'");
    target.cnvMidPraise = finder.castView(view, R.id.cnvMidPraise, "field 'cnvMidPraise'");
    view.setOnClickListener(new MidPraiseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.cnvBadReview, "field 'cnvBadReview' and method 'onClick'");
    target.cnvBadReview = finder.castView(view, R.id.cnvBadReview, "field 'cnvBadReview'");
    view.setOnClickListener(new BadReviewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
  }

  /**
   * Only the field references are cleared. The listeners set on the views during bind stay
   * attached to those views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.cnvHighPraise = null;
    target.cnvMidPraise = null;
    target.cnvBadReview = null;
    target.viewPager = null;
  }
}
