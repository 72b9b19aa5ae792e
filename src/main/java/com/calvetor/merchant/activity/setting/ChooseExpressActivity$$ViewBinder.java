/*
 * Butterknife view binder for ChooseExpressActivity. bind finds the title bar and the
 * pull-to-refresh list by id in the source and stores them in the activity's fields, and unbind
 * clears those fields.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.common_library.pulltorefresh.PullToRefreshListView;
import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class ChooseExpressActivity$$ViewBinder<T extends ChooseExpressActivity> implements ButterKnife.ViewBinder<T> {
   public ChooseExpressActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView fails with an error naming the field when the id is absent, so the layout
      // must contain both views.
      target.titleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field \'titleBar\'"), R.id.titleBar, "field \'titleBar\'");
      target.plv = (PullToRefreshListView)finder.castView((View)finder.findRequiredView(source, R.id.plv, "field \'plv\'"), R.id.plv, "field \'plv\'");
   }

   @Override
   public void unbind(T target) {
      target.titleBar = null;
      target.plv = null;
   }
}
