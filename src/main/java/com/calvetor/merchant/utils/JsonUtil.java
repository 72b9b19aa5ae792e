package com.calvetor.merchant.utils;

import android.text.TextUtils;

import com.calvetor.merchant.net.AppException;
import com.google.gson.Gson;

/**
 * Gson wrappers. A missing pref reads as "", so fromJson of an empty or null text gives null.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) throws AppException {
        try {
            return gson.toJson(object);
        } catch (Exception e) {
            throw new AppException(e);
        }
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws AppException {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            throw new AppException(e);
        }
    }
}
