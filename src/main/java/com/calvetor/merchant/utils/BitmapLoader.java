/*
 * Keeps decoded bitmaps in a process-wide memory cache and loads missing ones in the background. A
 * single shared instance owns an LRU cache sized to an eighth of the maximum heap and a pool of
 * two worker threads. loadWithSize returns a cached bitmap right away, or returns null and queues
 * a BitmapLoadTask whose result arrives through a BitmapLoadHandler that wraps the caller's
 * callback. The static helpers decode a file at a reduced sample size.
 */
package com.calvetor.merchant.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.support.v4.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader {
    private LruCache<String, Bitmap> memoryCache;
    /**
     * Created eagerly when the class is first used, so every caller shares one cache and one
     * thread pool.
     */
    private static BitmapLoader instance = new BitmapLoader();
    private ExecutorService executor = Executors.newFixedThreadPool(2);

    private BitmapLoader() {
        // Heap limit in kilobytes; cacheSize is one eighth of it.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;

        memoryCache = new BitmapMemoryCache(this, cacheSize);
    }

    public static BitmapLoader getInstance() {
        return instance;
    }

    public Bitmap load(String url, BitmapLoadCallback callback) {
        return loadWithSize(url, null, callback);
    }

    public Bitmap loadWithSize(final String url, final Point size, BitmapLoadCallback callback) {
        // On a hit the bitmap is returned straight away and nothing is queued. On a miss the
        // method returns null, and the result arrives later through the callback.
        Bitmap b = getFromCache(url);
        final BitmapLoadHandler hd = new BitmapLoadHandler(this, callback, url);
        if (null == b) {
            // 缓存未命中时在线程池中加载
            executor.execute(new BitmapLoadTask(this, url, size, hd));
        }
        return b;
    }

    /**
     * Stores the bitmap only if the key is not cached yet and the bitmap is non-null, so an
     * existing entry is never replaced.
     */
    void putToCache(String key, Bitmap b) {
        if (null == getFromCache(key)) {
            if (null != b) {
                memoryCache.put(key, b);
            }
        }
    }

    private Bitmap getFromCache(String key) {
        return memoryCache.get(key);
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image dimensions into outWidth and outHeight, without
        // allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // A zero target size in either direction disables sampling.
        if (0 == reqWidth || 0 == reqHeight) {
            return 1;
        }
        final int width = options.outWidth;
        final int height = options.outHeight;
        int sampleSize = 1;
        if (width > reqWidth || height > reqHeight) {
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            // Uses the smaller rounded ratio so that neither side shrinks below the target. For
            // example, a 4000x3000 image with a 1000x1000 target gives ratios 4 and 3, so the
            // result is 3.
            sampleSize = widthRatio < heightRatio ? widthRatio : heightRatio;
        }
        return sampleSize;
    }

    public interface BitmapLoadCallback {
        public void onBitmapLoaded(Bitmap bitmap, String url);
    }

}
