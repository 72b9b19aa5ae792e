/*
 * Runnable that clears and disables the pattern view, then starts the activity's countdown; input
 * stays off until setEnabled(true), as GestureLockCallback.onPatternReset does.
 */
package com.calvetor.merchant.activity.gesture;

class ResetPatternTask implements Runnable {
    final GesturePasswordActivity activity;

    ResetPatternTask(GesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mLockPatternView.clearPattern();
        this.activity.mLockPatternView.setEnabled(false);
        this.activity.startCountdown();
    }
}
