/*
 * One step of BalancePoller's balance loop: each run queries the balance with request code 1, then
 * reposts itself on the owner's handler 20 seconds later.
 */
package com.calvetor.merchant.utils;

import com.calvetor.merchant.net.MerchantApi;

class BalancePollTask implements Runnable {
  final BalancePoller owner;

  BalancePollTask(BalancePoller owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    MerchantApi.queryBalance("getBalance", 1, this.owner);
    this.owner.handler.postDelayed(this, 20000);
  }
}
