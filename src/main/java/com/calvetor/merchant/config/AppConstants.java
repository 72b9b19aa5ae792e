/*
 * Shared constants: cache directory names and the paths built from them, numeric codes, date
 * patterns and an action string.
 */
package com.calvetor.merchant.config;

import android.os.Environment;

/**
 * 常量工具类
 */
public class AppConstants {
    public static final String IMAGE_DIR = "image/";
    public static final String IMAGE_CACHE_DIR = "image_cache/";
    public static final String HEAD_DIR = "head/";
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;

    /**
     * Month-day, then year, then 24-hour time; TIME_FORMAT puts the year first instead.
     */
    public static final String TIME_FORMAT_SHORT = "MM-dd yyyy HH:mm";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String ACTION_TURN_FRIENDS = "ACTION_TURN_FRIENDS";

    public static String sdCardPath;
    public static int cardWidth = 168;

    /**
     * 常量
     */
    public static final int INVALID_VALUE = -1;//无效值
    public static final int ZERO = 0;
    public static final int ONE = 1;
    public static final int FOUR = 4;

    /**
     * 应用存放缓存相关文件路径
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getPath() + "/merchant/";//根目录
    public static final String IMAGE_PATH = ROOT_DIR + IMAGE_DIR;//存放图片目录
    public static final String IMAGE_CACHE_PATH = ROOT_DIR + IMAGE_CACHE_DIR;//存放缓存图片目录
    /**
     * Each directory name ends in "/", so every joined path also ends in one and can take a file
     * name directly.
     */
    public static final String HEAD_PATH = ROOT_DIR+HEAD_DIR;
}
