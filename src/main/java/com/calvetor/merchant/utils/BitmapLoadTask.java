package com.calvetor.merchant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

/**
 * Decodes the file at url on a pool thread (sampled to size when one is given), caches the
 * result and posts it through the handler.
 */
class BitmapLoadTask implements Runnable {
    final BitmapLoader loader;
    final String url;
    final Point size;
    final BitmapLoadHandler handler;

    BitmapLoadTask(BitmapLoader loader, String url, Point size, BitmapLoadHandler handler) {
        this.loader = loader;
        this.url = url;
        this.size = size;
        this.handler = handler;
    }

    @Override
    public void run() {
        Bitmap bitmap;
        if (size != null) {
            bitmap = BitmapLoader.decodeSampledBitmap(url, size.x, size.y);
        } else {
            bitmap = BitmapFactory.decodeFile(url);
        }
        loader.putToCache(url, bitmap);
        handler.sendMessage(handler.obtainMessage(0, bitmap));
    }
}
