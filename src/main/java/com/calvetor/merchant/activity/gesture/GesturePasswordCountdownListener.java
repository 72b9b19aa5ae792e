/*
 * Receives callbacks from the lockout countdown task and updates the verification screen. It
 * writes the activity's package-private fields directly. Ticks show the seconds left, and the
 * reset puts the screen back in its usable state.
 */
package com.calvetor.merchant.activity.gesture;

import android.text.Html;

import com.calvetor.merchant.R;
import com.calvetor.merchant.utils.gesture.KeyedTask;

class GesturePasswordCountdownListener implements KeyedTask.TaskCallback {
  private final GesturePasswordActivity activity;

  GesturePasswordCountdownListener(GesturePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPatternReset() {
    // Re-enables drawing and sets the try counter back to 0, so the user gets three fresh counted
    // tries.
    activity.mLockPatternView.setEnabled(true);
    activity.wrongAttempts = 0;
    activity.tvHead.setTextColor(activity.resolveColor(R.color.text_black_1a));
    // 登录模式下显示手势登录提示
    if (activity.mode == 1) {
      activity.tvHead.setText(Html.fromHtml(activity.getStringOrBlank(R.string.useGestureLogin)
          + "<font color=" + activity.resolveColor(R.color.yellow_ba14) + ">" + activity.getStringOrBlank(R.string.paiMerchant) + "</font>"));
      // 其他模式显示输入原手势密码
    } else {
      activity.tvHead.setText(activity.getStringOrBlank(R.string.lock_input_current_pwd));
    }
  }

  @Override
  public void onRetryCountdown(long secondsRemaining) {
    // Shown only while the count is positive. Example: 12 gives "12" followed by the secondRetry
    // text, and 0 leaves the header for onPatternReset.
    if (secondsRemaining > 0) {
      activity.tvHead.setText(String.format("%s%s",
          secondsRemaining, activity.getStringOrBlank(R.string.secondRetry)));//秒后重试
    }
  }
}
