/*
 * Returns the tapped language to the screen that asked for it. It reads the entry at the same
 * position in AppCache.getEnLanguages(), puts that entry's code and value into the result intent,
 * and finishes with RESULT_OK.
 */
package com.calvetor.merchant.activity.publicnumber;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvetor.merchant.entitys.GlobalParamInfo;
import com.calvetor.merchant.utils.AppCache;

class SelectAreaLanguageItemClickListener implements AdapterView.OnItemClickListener {
  final SelectAreaLanguageActivity activity;
  SelectAreaLanguageItemClickListener(SelectAreaLanguageActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is used as is, with no offset, so row 0 maps to language entry 0. The rows
    // shown must therefore be in the same order as the cached list.
    String code = ((GlobalParamInfo.LanguageBean.EnBean) AppCache.getEnLanguages().get(position)).code;
    String value = ((GlobalParamInfo.LanguageBean.EnBean) AppCache.getEnLanguages().get(position)).value;
    Intent intent = new Intent();
    intent.putExtra("code", code);
    intent.putExtra("value", value);
    activity.setResult(Activity.RESULT_OK, intent);
    activity.finish();
  }
}
