/*
 * Hands out one lazily created shared instance holding bitmaps by string key; once the total KB
 * passes the budget, LruCache drops the least recently used bitmaps.
 */
package com.calvetor.merchant.utils.imagecache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * Process-wide bitmap memory cache, an eighth of the heap limit, sized in KB.
 */
public class ImageMemoryCache {
    private static ImageMemoryCache instance;
    private final LruCache<String, Bitmap> cache;

    private ImageMemoryCache() {
        // With a 64 MB heap limit, 67108864 / 1024 / 8 gives a budget of 8192 KB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Integer division rounds down, so a 100x100 ARGB_8888 bitmap counts as 40000 /
                // 1024 = 39 KB.
                return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
            }
        };
    }

    public static synchronized ImageMemoryCache getInstance() {
        if (instance == null) {
            instance = new ImageMemoryCache();
        }
        return instance;
    }

    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }

    public void putBitmap(Bitmap bitmap, String key) {
        // LruCache rejects null keys and values, so such calls are ignored.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }
}
