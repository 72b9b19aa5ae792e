/*
 * Runnable posted with a delay by SplashActivity that calls its navigateNext when it runs.
 */
package com.calvetor.merchant.activity.other;

class SplashNavigateTask implements Runnable {
    final SplashActivity activity;

    SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateNext();
    }
}
