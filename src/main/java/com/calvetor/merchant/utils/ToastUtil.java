/*
 * Shows one long toast at a time using the app context, cancelling the previous toast first. Null,
 * blank or literal "null" text is skipped.
 */
package com.calvetor.merchant.utils;

import android.widget.Toast;

/**
 * Toast显示消息
 */

public class ToastUtil {
  /**
   * 消息提示
   */
  private static Toast toast = null;

  public ToastUtil() {
  }

  public static void showToast(String msg) {
    if (msg == null || "".equals(msg.trim()) || msg.equalsIgnoreCase("null")) {
      return;
    }
    if (toast != null) {
      toast.cancel();
    }
    toast = Toast.makeText(AppUtil.getInstance().getContext(), "" + msg, Toast.LENGTH_LONG);
    toast.show();
  }
}
