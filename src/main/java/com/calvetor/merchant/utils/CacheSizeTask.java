/*
 * Recomputes DiskCache totals by scanning the cache directory: sums each file's size, records its
 * last-modified time as its usage date, then sets the size and count counters. An unlistable
 * directory leaves them unchanged.
 */
package com.calvetor.merchant.utils;

import java.io.File;

class CacheSizeTask implements Runnable {
  final DiskCache.CacheState state;

  CacheSizeTask(DiskCache.CacheState state) {
    this.state = state;
  }

  @Override
  public void run() {
    int size = 0;
    int count = 0;
    File[] cachedFiles = state.cacheDir.listFiles();
    if (cachedFiles != null) {
      for (File cachedFile : cachedFiles) {
        size += state.getCacheSize(cachedFile);
        count += 1;
        state.lastUsageDates.put(cachedFile, cachedFile.lastModified());
      }
      state.cacheSize.set(size);
      state.cacheCount.set(count);
    }
  }
}
