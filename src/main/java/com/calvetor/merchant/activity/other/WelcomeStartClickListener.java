/*
 * Handles the start button on the last welcome page: it stores the completion flag, opens
 * LoginActivity and closes the welcome screen.
 */
package com.calvetor.merchant.activity.other;

import android.content.Intent;
import android.view.View;

class WelcomeStartClickListener implements View.OnClickListener {
    final WelcomeActivity.WelcomePagerAdapter adapter;

    WelcomeStartClickListener(WelcomeActivity.WelcomePagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Storing 3 makes SplashActivity.navigateNext skip the welcome pages on later launches.
        adapter.welcomeActivity.mSpUtil.putInt2("SPLASH_CHANGE_KEY", 3);

        Intent intent = new Intent(adapter.welcomeActivity.mContext, LoginActivity.class);
        adapter.welcomeActivity.startActivity(intent);
        adapter.welcomeActivity.finish();
    }
}
