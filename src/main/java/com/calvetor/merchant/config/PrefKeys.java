/*
 * Holds the strings under which values are kept in preference storage, plus a few counts; the
 * string values are what gets written, so changing one leaves data saved under the old string
 * unread.
 */
package com.calvetor.merchant.config;

import com.calvetor.merchant.utils.AppUtil;

/**
 * SharedPrefUtil's Keys
 */
public class PrefKeys {

    public static final String SPLASH_CHANGE_KEY = "SPLASH_CHANGE_KEY";
    public static final int SPLASH_CHANGE_COUNT = 3;
    public static final String RANDOM_BANNER_POSITION_KEY = "RANDOM_BANNER_POSITION";
    public static final String USER_NAME_KEY = "USER_NAME";
    public static final String NICK_NAME_KEY = "NICK_NAME";
    public static final String USER_ID_KEY = "USER_ID";
    public static final String NOT_FIRST_LOGIN_KEY = "NOT_FIRST_LOGIN";
    public static final String USER_COOKIE_KEY = "USER_COOKIE";
    public static final String LOGIN_TOKEN_KEY = "LOGIN_TOKEN";
    public static final String USER_ADDRESS_KEY = "USER_ADDRESS";
    /**
     * Stored under "USER_EMIAL", which differs from the constant name; readers and writers must
     * keep using this exact value.
     */
    public static final String USER_EMAIL_KEY = "USER_EMIAL";
    public static final String USER_INFO_KEY = "USER_INFO";
    public static final String BALANCE_INFO_KEY = "BALANCE_INFO";
    public static final String GLOBAL_PARAM_INFO_KEY = "GLOBAL_PARAM_INFO";
    public static final String IS_NOT_ADD_USER_COOKIE_KEY = "IS_NOT_ADD_USER_COOKIE";
    public static final String MERCHANT_EXPRESS_INFO_KEY = "MERCHANT_EXPRESS_INFO";
    public static final String MERCHANT_REBATE_PERCENT_KEY = "MERCHANT_REBATE_PERCENT";
    public static final String MERCHANT_IS_START_BUSINESS_KEY = "MERCHANT_IS_START_BUSINESS";
    public static final String LAUNCH_APP_MODE_KEY = "LAUNCH_APP_MODE";
    public static final int MAX_VALUE = 255;

    /**
     * Built once at class load with AppUtil's version code appended; if that returns 7 the key is
     * "MERCHANT_IS_LOGIN7", so a login flag saved under another version code is not read.
     */
    public static final String LOGIN_KEY = "MERCHANT_IS_LOGIN"+AppUtil.getInstance().getVersionCode();
    public static final String MERCHANT_INFO_KEY = "MERCHANT_INFO";
    public static String MERCHANT_ID_KEY = "MERCHANT_ID";
    public static final String MERCHANT_STATUS_IS_SUCCESS_KEY = "MERCHANT_STATUS_IS_SUCCESS";
    public static String PUBLIC_NUM_INFO_KEY = "PUBLIC_NUM_INFO";

    public static final String GESTURE_PASSWORD_SWITCH_KEY =  "GESTURE_PASSWORD_SWITCH";
}
