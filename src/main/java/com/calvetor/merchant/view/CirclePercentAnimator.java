/*
 * Counts CirclePercentView.currentPercent up from 1 to targetPercent and sleeps between steps,
 * asking for a redraw after each one through postInvalidate, which works from a non-UI thread.
 */
package com.calvetor.merchant.view;

class CirclePercentAnimator implements Runnable {
  final CirclePercentView view;

  CirclePercentAnimator(CirclePercentView view) {
    this.view = view;
  }

  @Override
  public void run() {
    // The delay is 3 ms for steps 0-19, 5 ms for steps 20-39, and so on; a targetPercent of 0 or
    // less skips the loop.
    int s = 1;
    for (int i = 0; i < view.targetPercent; i++) {
      if (i % 20 == 0) {  //百分比越小 执行速度越快
        s = s + 2;
      }

      try {
        Thread.sleep(s);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }

      view.currentPercent = i + 1;
      view.postInvalidate();

    }
  }
}
