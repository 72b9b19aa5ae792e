/*
 * Typed get and put wrappers over one private SharedPreferences file named shared_pre_data. Each
 * method passes its key through PrefKeyEncoder.encode, so callers use plain key names and only
 * encoded names reach the file. Writes use commit, which finishes writing before the call returns.
 * Plain getters fall back to an empty string, 0 or false; the OrDefault variants fall back to the
 * value given.
 */
package com.calvetor.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper<T> {
  final String prefName = "shared_pre_data";
  private SharedPreferences prefs = null;
  /**
   * @param context 上下文
   */
  public PreferenceHelper(Context context) {
    // MODE_PRIVATE limits the file to this app, and every instance, whatever context built it,
    // opens the same file.
    prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
  }

  public void putString2(String key, String value) {
    prefs.edit().putString(PrefKeyEncoder.encode(key), value).commit();
  }

  public String getString(String key) {
    // A missing key returns an empty string, not null.
    return prefs.getString(PrefKeyEncoder.encode(key), "");
  }

  public String getStringOrDefault(String key, String defaultValue) {
    return prefs.getString(PrefKeyEncoder.encode(key), defaultValue);
  }

  public void putInt2(String key, int value) {
    prefs.edit().putInt(PrefKeyEncoder.encode(key), value).commit();
  }

  public int getInt(String key) {
    return prefs.getInt(PrefKeyEncoder.encode(key), 0);
  }

  public int getIntOrDefault(String key, int defaultValue) {
    return prefs.getInt(PrefKeyEncoder.encode(key), defaultValue);
  }

  public void putBoolean2(String key, boolean value) {
    prefs.edit().putBoolean(PrefKeyEncoder.encode(key), value).commit();
  }

  public boolean getBoolean(String key) {
    return prefs.getBoolean(PrefKeyEncoder.encode(key), false);
  }

  public boolean getBooleanOrDefault(String key, boolean defaultValue) {
    return prefs.getBoolean(PrefKeyEncoder.encode(key), defaultValue);
  }

  public void putLong2(String key, long value) {
    prefs.edit().putLong(PrefKeyEncoder.encode(key), value).commit();
  }

  public long getLong(String key) {
    return prefs.getLong(PrefKeyEncoder.encode(key), 0);
  }

  public long getLongOrDefault(String key, long defaultValue) {
    return prefs.getLong(PrefKeyEncoder.encode(key), defaultValue);
  }

  public void putFloat2(String key, float value) {
    prefs.edit().putFloat(PrefKeyEncoder.encode(key), value).commit();
  }

  public float getFloat(String key) {
    return prefs.getFloat(PrefKeyEncoder.encode(key), 0);
  }

  public float getFloatOrDefault(String key, float defaultValue) {
    return prefs.getFloat(PrefKeyEncoder.encode(key), defaultValue);
  }

  /**
   * Removes the encoded key, so later reads return their defaults.
   */
  public void removeKey(String key) {
    prefs.edit().remove(PrefKeyEncoder.encode(key)).commit();
  }

}
