/*
 * Runnable that wipes the drawn pattern from the activity's lock pattern view when run and leaves
 * its enabled state alone.
 */
package com.calvetor.merchant.activity.gesture;

class ClearPatternTask implements Runnable {
    final GesturePasswordActivity activity;

    ClearPatternTask(GesturePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mLockPatternView.clearPattern();
    }
}
