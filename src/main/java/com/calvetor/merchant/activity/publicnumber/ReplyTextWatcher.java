package com.calvetor.merchant.activity.publicnumber;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Copies the typed reply into the screen's replyAddress field, which is sent as the message
 * content.
 */
class ReplyTextWatcher implements TextWatcher {
  final PublicMessageReplyActivity activity;

  ReplyTextWatcher(PublicMessageReplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.replyAddress = s.toString();
  }
}
