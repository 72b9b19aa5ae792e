package com.calvetor.merchant.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * BitmapLoader's memory cache. Sizes are counted in KB, like the budget passed in.
 */
class BitmapMemoryCache extends LruCache<String, Bitmap> {
    final BitmapLoader loader;

    BitmapMemoryCache(BitmapLoader loader, int maxKb) {
        super(maxKb);
        this.loader = loader;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }
}
