/*
 * Callback for the gesture lock timer: onPatternReset turns input back on and restores the
 * heading, and onRetryCountdown shows the remaining count in that heading.
 */
package com.calvetor.merchant.activity.gesture;

import android.text.Html;

import com.calvetor.merchant.R;

class GestureLockCallback implements com.calvetor.merchant.utils.gesture.KeyedTask.Callback {
    final GesturePasswordActivity activity;

    GestureLockCallback(GesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternReset() {
        this.activity.mLockPatternView.setEnabled(true);
        // Resetting here means the next lockout needs a fresh run of wrong attempts.
        this.activity.wrongAttempts = 0;
        this.activity.tvHead.setTextColor(this.activity.resolveColor(R.color.text_black_1a));
        // Mode 1 shows a two-part heading whose second string sits inside a font tag with a
        // different color; every other mode asks for the current pattern.
        if (this.activity.mode == 1) {
            this.activity.tvHead.setText(Html.fromHtml(this.activity.getStringOrBlank(R.string.useGestureLogin) + "<font color=" + this.activity.resolveColor(R.color.yellow_ba14) + ">" + this.activity.getStringOrBlank(R.string.paiMerchant) + "</font>"));
        } else {
            this.activity.tvHead.setText(this.activity.getStringOrBlank(R.string.lock_input_current_pwd));
        }
    }

    @Override
    public void onRetryCountdown(long remainingMillis) {
        // Zero or negative values leave the heading as it is; a value of 30 shows "30" directly
        // followed by the secondRetry text.
        if (remainingMillis > 0) {
            this.activity.tvHead.setText(String.format("%s%s", remainingMillis, this.activity.getStringOrBlank(R.string.secondRetry)));
        }
    }
}
