/*
 * Runnable that clears the pattern shown on the creating activity's lock view whenever it runs.
 */
package com.calvetor.merchant.activity.gesture;

class CreateGesturePwdClearRunnable implements Runnable {
  private final CreateGesturePwdActivity activity;

  CreateGesturePwdClearRunnable(CreateGesturePwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mLockPatternView.clearPattern();
  }
}
