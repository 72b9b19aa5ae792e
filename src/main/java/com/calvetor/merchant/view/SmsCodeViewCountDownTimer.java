/*
 * Countdown that keeps an SmsCodeView's send button disabled while it shows whole seconds left,
 * then restores it.
 */
package com.calvetor.merchant.view;

import android.os.CountDownTimer;

import com.calvetor.merchant.R;

class SmsCodeViewCountDownTimer extends CountDownTimer {
  final SmsCodeView owner;

  SmsCodeViewCountDownTimer(
    SmsCodeView owner,
    long duration,
    long interval
  ) {
    super(duration, interval);
    this.owner = owner;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    owner.setBtnEnable(false);
    // Integer division truncates: 59500 ms left shows 59.
    owner.setTextViewData(owner.btnSend, String.format("%s", millisUntilFinished/1000));
  }

  @Override
  public void onFinish() {
    // The label is reset to the sendAgain string before the button is enabled again.
    owner.btnSend.setText(owner.getStringResources(R.string.sendAgain));
    owner.setBtnEnable(true);
  }
}
