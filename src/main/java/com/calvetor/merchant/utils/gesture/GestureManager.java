/*
 * Stores, checks and clears a gesture password in a private preferences file. saveLockPattern and
 * checkPattern both go through hash, which encodes the cells with patternToString, so a check
 * matches only the same cells in the same order. stringToPattern reverses patternToString, and
 * LockPatternView uses the pair to save and restore its drawn pattern.
 */
package com.calvetor.merchant.utils.gesture;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the gesture password. Only a SHA-1 hash of the pattern is stored, in its own preferences
 * file; a pattern is written as one digit per cell (row * 3 + column).
 */
public class GestureManager {

    private static final String PREF_NAME = "gesture_lock";
    private static final String KEY_PATTERN = "lockPatternHash";

    private final SharedPreferences prefs;

    public GestureManager(Context context) {
        // Taking the application context means the manager keeps no reference to the context
        // passed in.
        prefs = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasPattern() {
        // A missing value reads as null and an empty one as "", and both count as no pattern.
        return !TextUtils.isEmpty(prefs.getString(KEY_PATTERN, null));
    }

    public void saveLockPattern(List<LockPatternView.PatternCell> pattern) {
        // commit writes before returning, so a checkPattern call right after saving sees the new
        // hash.
        prefs.edit().putString(KEY_PATTERN, hash(pattern)).commit();
    }

    public void clearLockPattern() {
        prefs.edit().remove(KEY_PATTERN).commit();
    }

    public boolean checkPattern(List<LockPatternView.PatternCell> pattern) {
        String stored = prefs.getString(KEY_PATTERN, null);
        // The candidate is hashed the same way and compared as a string, so a null candidate or no
        // stored hash always fails.
        return stored != null && pattern != null && stored.equals(hash(pattern));
    }

    public static String patternToString(List<LockPatternView.PatternCell> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(pattern.size());
        for (LockPatternView.PatternCell cell : pattern) {
            // Cell (r, c) becomes the character '0' + 3r + c, e.g. cells (0,0), (1,1), (2,2) give
            // "048".
            sb.append((char) ('0' + cell.getRow() * 3 + cell.getColumn()));
        }
        return sb.toString();
    }

    public static List<LockPatternView.PatternCell> stringToPattern(String string) {
        List<LockPatternView.PatternCell> result = new ArrayList<LockPatternView.PatternCell>();
        if (string == null) {
            return result;
        }
        for (int i = 0; i < string.length(); i++) {
            int index = string.charAt(i) - '0';
            // Characters outside '0'..'8' are skipped rather than rejected, so "0x48" gives the
            // same three cells as "048".
            if (index >= 0 && index < 9) {
                result.add(LockPatternView.PatternCell.of(index / 3, index % 3));
            }
        }
        return result;
    }

    private static String hash(List<LockPatternView.PatternCell> pattern) {
        try {
            // This is a hex digest of the digit string, so the same cells in another order give a
            // different hash.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(patternToString(pattern).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return patternToString(pattern);
        }
    }
}
