package com.calvetor.merchant.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Size-limited object cache on disk: one file per key under the app cache dir. When the total
 * size or the file count goes over its limit, the least recently used files are removed.
 */
public class DiskCache {

    private static final int MAX_SIZE = 1000 * 1000 * 50; // 50 MB
    private static final int MAX_COUNT = Integer.MAX_VALUE;

    private final CacheState state;

    public static DiskCache create(Context ctx) {
        return new DiskCache(new File(ctx.getCacheDir(), "DiskCache"), MAX_SIZE, MAX_COUNT);
    }

    private DiskCache(File cacheDir, long sizeLimit, int countLimit) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        state = new CacheState(cacheDir, sizeLimit, countLimit);
    }

    /**
     * Serializes value into the file for key, replacing what was stored there.
     */
    public void saveObject(String key, Serializable value) {
        File file = state.newFile(key);
        state.remove(file);
        ObjectOutputStream oos = null;
        boolean saved = false;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(value);
            oos.flush();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    saved = false;
                    e.printStackTrace();
                }
            }
        }
        if (saved) {
            state.put(file);
        } else {
            file.delete();
        }
    }

    /**
     * The object stored for key, or null when there is none or it can't be read back.
     */
    public Object readObject(String key) {
        File file = state.get(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(file));
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Book-keeping of the cache directory: total size, file count and last use of each file.
     * The totals are first computed off the main thread by CacheSizeTask.
     */
    static class CacheState {
        final AtomicLong cacheSize;
        final AtomicInteger cacheCount;
        final long sizeLimit;
        final int countLimit;
        final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());
        protected File cacheDir;

        private CacheState(File cacheDir, long sizeLimit, int countLimit) {
            this.cacheDir = cacheDir;
            this.sizeLimit = sizeLimit;
            this.countLimit = countLimit;
            cacheSize = new AtomicLong();
            cacheCount = new AtomicInteger();
            new Thread(new CacheSizeTask(this)).start();
        }

        private void put(File file) {
            int curCacheCount = cacheCount.get();
            while (curCacheCount + 1 > countLimit && !lastUsageDates.isEmpty()) {
                long freedSize = removeNext();
                cacheSize.addAndGet(-freedSize);
                curCacheCount = cacheCount.addAndGet(-1);
            }
            cacheCount.addAndGet(1);

            long valueSize = getCacheSize(file);
            long curCacheSize = cacheSize.get();
            while (curCacheSize + valueSize > sizeLimit) {
                long freedSize = removeNext();
                if (freedSize == 0) {
                    break;
                }
                curCacheSize = cacheSize.addAndGet(-freedSize);
            }
            cacheSize.addAndGet(valueSize);

            Long currentTime = System.currentTimeMillis();
            file.setLastModified(currentTime);
            lastUsageDates.put(file, currentTime);
        }

        /**
         * Takes an existing file for a key out of the totals before it is written again.
         */
        private void remove(File file) {
            if (file.exists()) {
                cacheSize.addAndGet(-getCacheSize(file));
                cacheCount.addAndGet(-1);
                lastUsageDates.remove(file);
            }
        }

        private File get(String key) {
            File file = newFile(key);
            Long currentTime = System.currentTimeMillis();
            if (file.exists()) {
                file.setLastModified(currentTime);
                lastUsageDates.put(file, currentTime);
            }
            return file;
        }

        private File newFile(String key) {
            return new File(cacheDir, fileName(key));
        }

        /**
         * Removes the least recently used file and returns its size; 0 when there is none.
         */
        private long removeNext() {
            if (lastUsageDates.isEmpty()) {
                return 0;
            }
            File mostLongUsedFile = null;
            synchronized (lastUsageDates) {
                Long oldestUsage = null;
                for (Map.Entry<File, Long> entry : lastUsageDates.entrySet()) {
                    if (oldestUsage == null || entry.getValue() < oldestUsage) {
                        oldestUsage = entry.getValue();
                        mostLongUsedFile = entry.getKey();
                    }
                }
            }
            if (mostLongUsedFile == null) {
                return 0;
            }
            long fileSize = getCacheSize(mostLongUsedFile);
            if (mostLongUsedFile.delete()) {
                lastUsageDates.remove(mostLongUsedFile);
            }
            return fileSize;
        }

        long getCacheSize(File file) {
            return file.length();
        }
    }

    /**
     * A file name that any key maps to, the same each time: the MD5 of the key in hex.
     */
    private static String fileName(String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(String.valueOf(key).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }
}
