/*
 * Routes every logging alias through one private print method at DEBUG, INFO or ERROR priority.
 * Each alias uses the shared "merchant" tag unless the caller passes its own.
 */
package com.calvetor.merchant.utils;

import android.util.Log;

import com.calvetor.merchant.BuildConfig;

/**
 * Logcat wrappers. Nothing is written unless BuildConfig.ENABLE_LOG is true.
 */
public class LogUtils {

    private static final String TAG = "merchant";

    public static void log(String msg) {
        print(Log.DEBUG, TAG, msg);
    }

    /**
     * The two-argument forms log under the caller's tag instead of TAG; logError(tag, msg) is the
     * ERROR counterpart.
     */
    public static void log(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void debug(String msg) {
        log(msg);
    }

    public static void i(String msg) {
        print(Log.INFO, TAG, msg);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void logMessage(String msg) {
        i(msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, TAG, msg);
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void showError(String msg) {
        e(msg);
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void logError(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }

    /**
     * priority is an android.util.Log level constant passed straight to Log.println, so logcat
     * level filters match the alias that was called.
     */
    private static void print(int priority, String tag, String msg) {
        if (BuildConfig.ENABLE_LOG) {
            // Log.println refuses a null message, and error.getMessage() is often null.
            Log.println(priority, tag, String.valueOf(msg));
        }
    }
}
