/*
 * Butterknife view binder for LanguageSettingActivity. bind finds the title bar and list view by
 * id in the source and stores them in the activity's fields, and unbind clears those fields.
 */
package com.calvetor.merchant.activity.setting;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.calvetor.merchant.R;
import com.calvetor.merchant.view.TitleBar;

public class LanguageSettingActivity$$ViewBinder<T extends LanguageSettingActivity> implements ButterKnife.ViewBinder<T> {
   public LanguageSettingActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // findRequiredView fails with an error naming the field when the id is absent, so the layout
      // must contain both views.
      target.titleBar = (TitleBar)finder.castView((View)finder.findRequiredView(source, R.id.titleBar, "field \'titleBar\'"), R.id.titleBar, "field \'titleBar\'");
      target.listView = (ListView)finder.castView((View)finder.findRequiredView(source, R.id.listView, "field \'listView\'"), R.id.listView, "field \'listView\'");
   }

   @Override
   public void unbind(T target) {
      target.titleBar = null;
      target.listView = null;
   }
}
