package com.calvetor.merchant.utils;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Brings a decoded bitmap back to the main thread and hands it to the caller's callback.
 */
class BitmapLoadHandler extends Handler {
    final BitmapLoader loader;
    final BitmapLoader.BitmapLoadCallback callback;
    final String url;

    BitmapLoadHandler(BitmapLoader loader, BitmapLoader.BitmapLoadCallback callback, String url) {
        super(Looper.getMainLooper());
        this.loader = loader;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.onBitmapLoaded((Bitmap) msg.obj, url);
        }
    }
}
