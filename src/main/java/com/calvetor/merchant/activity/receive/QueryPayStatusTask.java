/*
 * Runnable that queries whether the order with the activity's payId is paid, passing the activity
 * along, then posts the activity's finishTask on the activity's handler to run 4000 ms later.
 */
package com.calvetor.merchant.activity.receive;

import com.calvetor.merchant.net.MerchantApi;

class QueryPayStatusTask implements Runnable {
  final QRCodeReceivedActivity activity;

  QueryPayStatusTask(QRCodeReceivedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    MerchantApi.queryOrderIsPayed(activity.payId, "QUERY_ISPAYED", 1, activity);
    activity.handler.postDelayed(activity.finishTask, 4000);
  }
}
