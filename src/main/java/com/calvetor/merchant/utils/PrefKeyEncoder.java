package com.calvetor.merchant.utils;

/**
 * Maps a raw preference key to the name stored in the prefs file. PreferenceHelper passes every
 * key through here on write and read, so it must give the same result for the same key: the key
 * is kept as it is.
 */
public class PrefKeyEncoder {

    public static String encode(String key) {
        return key;
    }
}
