/*
 * Lets Volley's ImageLoader use the shared ImageMemoryCache singleton, reading and storing bitmaps
 * there under Volley's request keys.
 */
package com.calvetor.merchant.utils.imagecache;

import android.graphics.Bitmap;

import com.android.volley.toolbox.ImageLoader;

public class VolleyImageCache implements ImageLoader.ImageCache {
    @Override
    public Bitmap getBitmap(String key) {
        return ImageMemoryCache.getInstance().getBitmap(key);
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        // ImageMemoryCache.putBitmap takes the bitmap first and the key second, the reverse of
        // Volley's order.
        ImageMemoryCache.getInstance().putBitmap(bitmap, key);
    }
}
