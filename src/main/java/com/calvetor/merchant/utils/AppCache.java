/*
 * Static helpers that read and write the signed-in merchant's cached data in the application's
 * dataStore and spUtil stores. Plain values are stored as strings, ints or booleans.
 * GlobalParamInfo, UserInfo and BalanceInfo are turned to JSON with JsonUtil, while merchant,
 * express and public-number objects go through spUtil.saveObject and readObject. Per-user keys are
 * a fixed suffix prefixed either by the stored user name or by the address inside the cached
 * UserInfo, so setUserName and saveUserInfo decide which key later calls touch. Most read failures
 * are printed and end as null or a single-space string rather than an exception.
 */
package com.calvetor.merchant.utils;

import android.text.TextUtils;

import com.calvetor.merchant.MerchantApplication;
import com.calvetor.merchant.config.PrefKeys;
import com.calvetor.merchant.entitys.BalanceInfo;
import com.calvetor.merchant.entitys.GlobalParamInfo;
import com.calvetor.merchant.entitys.MerchantInfo;
import com.calvetor.merchant.entitys.UserInfo;
import com.calvetor.merchant.entitys.appreciationservice.PublicNumberApplicationInfo;
import com.calvetor.merchant.entitys.manage.MerchantExpressInfo;
import com.calvetor.merchant.net.AppException;

import java.util.ArrayList;
import java.util.List;

public class AppCache {

    /**
     * Holds the last gesture-password switch value read from the store. Only "1" short-circuits
     * the lookup, so any other value, including null, makes isGestureEnabled read the store again.
     */
    public static String gestureSwitchCache;

    //检查手势密码开关（1-开启, 0-关闭）
    public static boolean isGestureEnabled() {
        // A cached "1" answers without a store read. An off or null cache falls through, so a
        // switch turned on since the last check is picked up.
        if ("1".equals(gestureSwitchCache)) {
            return true;
        }
        // A missing key defaults to "0", meaning disabled, and the value read replaces the cache
        // either way.
        gestureSwitchCache = MerchantApplication.getInstance().dataStore.getStringOrDefault("GESTURE_PASSWORD_SWITCH", "0");
        if ("1".equals(gestureSwitchCache)) {
            return true;
        }
        return false;
    }

    //验证登录标记
    public static boolean isLoggedIn() {
        // BalancePoller writes this flag as true after a successful re-login, and
        // clearMerchantLoginFlag removes it. An absent flag reads as not logged in.
        return MerchantApplication.getInstance().dataStore.getBooleanOrDefault(PrefKeys.LOGIN_KEY, false);
    }

    //获取用户登录cookie信息
    public static String getUserCookie() {
        // Returns a single space, not null or empty, when no cookie has been stored.
        return MerchantApplication.getInstance().dataStore.getStringOrDefault("USER_COOKIE", " ");
    }

    //保存全局参数数据
    public static void saveGlobalParamInfo(GlobalParamInfo globalParamInfo) {
        try {
            String json = JsonUtil.toJson(globalParamInfo);
            // Stored under one fixed key shared by all users, unlike the user-prefixed entries
            // below.
            MerchantApplication.getInstance().dataStore.putString2("GLOBAL_PARAM_INFO", json);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //获取全局参数数据
    public static GlobalParamInfo getGlobalParamInfo() {
        String json = MerchantApplication.getInstance().dataStore.getString("GLOBAL_PARAM_INFO");
        // If JsonUtil.fromJson throws AppException, the trace is printed and null is returned, so
        // callers must check for null, as getEnLanguages does.
        GlobalParamInfo userInfo = null;
        try {
            userInfo = JsonUtil.fromJson(json, GlobalParamInfo.class);
        } catch (AppException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    //获取用户名
    public static String getUserName() {
        String name = MerchantApplication.getInstance().dataStore.getString("USER_NAME");
        // An empty or missing name becomes a single space. With no user name stored, the per-user
        // keys below become " USER_INFO", " BALANCE_INFO" and so on rather than failing.
        return TextUtils.isEmpty(name) ? " " : name;
    }

    //设置用户名称
    public static void setUserName(String username) {
        // Empty names are ignored, so the previously stored name is kept.
        if (!TextUtils.isEmpty(username)) {
            MerchantApplication.getInstance().dataStore.putString2("USER_NAME", username);
        }
    }

    //获取用户所有数据
    public static UserInfo getUserInfo() {
        // The key is the user name followed by USER_INFO; for example, user "shop1" reads
        // "shop1USER_INFO".
        String result = MerchantApplication.getInstance().dataStore.getString(getUserName() + "USER_INFO");
        UserInfo userInfo = null;
        try {
            userInfo = JsonUtil.fromJson(result, UserInfo.class);
        } catch (AppException e) {
            e.printStackTrace();
        }
        return userInfo;
    }

    //保存用户所有数据
    public static void saveUserInfo(UserInfo userInfo) {
        try {
            String json = JsonUtil.toJson(userInfo);
            // The prefix is whatever user name is stored when this runs, so calling setUserName
            // afterwards does not move an entry already written.
            MerchantApplication.getInstance().dataStore.putString2(getUserName() + "USER_INFO", json);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    //凭证
    public static void setLoginToken(String string) {
        // Empty tokens are dropped, so the last stored token stays.
        if (!TextUtils.isEmpty(string)) {
            MerchantApplication.getInstance().dataStore.putString2("LOGIN_TOKEN", string);
        }
    }

    //凭证
    public static String getLoginToken() {
        String token = MerchantApplication.getInstance().dataStore.getString("LOGIN_TOKEN");
        // An empty or missing token is returned as a single space.
        return TextUtils.isEmpty(token) ? " " : token;
    }

    /**
     * Parses the cached UserInfo twice. A parse failure gives null and the single-space result,
     * and a null link in data.user is caught and also yields a single space. A null address itself
     * is returned as is. This value prefixes the merchant, express, public-number, rebate and
     * status keys.
     */
    public static String getUserAddress() {
        try {
            if (getUserInfo() != null) {
                return getUserInfo().data.user.address;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return " ";
    }

    /**
     * Same lookup and fallbacks as getUserAddress, for the email field.
     */
    public static String getUserEmail() {
        try {
            if (getUserInfo() != null) {
                return getUserInfo().data.user.email;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return " ";
    }

    /**
     * Same lookup and fallbacks as getUserAddress, for the mobile field.
     */
    public static String getUserMobile() {
        try {
            if (getUserInfo() != null) {
                return getUserInfo().data.user.mobile;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return " ";
    }

    /**
     * Same lookup and fallbacks as getUserAddress, for the phone code field.
     */
    public static String getUserPhoneCode() {
        try {
            if (getUserInfo() != null) {
                return getUserInfo().data.user.phoheCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return " ";
    }

    public static void saveBalanceInfo(BalanceInfo balanceInfo) {
        try {
            String json = JsonUtil.toJson(balanceInfo);
            // Keyed by user name plus BALANCE_INFO. BalancePoller writes here after each
            // successful balance reply.
            MerchantApplication.getInstance().dataStore.putString2(getUserName() + "BALANCE_INFO", json);
        } catch (AppException e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户余额信息
     */
    public static BalanceInfo getBalanceInfo() {
        String result = MerchantApplication.getInstance().dataStore.getString(getUserName() + "BALANCE_INFO");
        BalanceInfo balanceInfo = null;
        try {
            balanceInfo = JsonUtil.fromJson(result, BalanceInfo.class);
        } catch (AppException e) {
            e.printStackTrace();
        }
        return balanceInfo;
    }

    public static void saveMerchantInfo(MerchantInfo.DataBean merchantInfo) {
        try {
            if (merchantInfo != null) {
                // Keyed by address rather than user name. It also derives a MerchantExpressInfo
                // from the same data and saves it, which saveExpressInfo skips unless both express
                // id and name are set.
                MerchantApplication.getInstance().spUtil.saveObject(getUserAddress() + "MERCHANT_INFO", merchantInfo);

                MerchantExpressInfo expressInfo = new MerchantExpressInfo(merchantInfo);
                saveExpressInfo(expressInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MerchantInfo.DataBean getMerchantInfo() {
        MerchantInfo.DataBean merchantInfo = null;
        try {
            // A failed read, or a stored object of another type, lands in the catch and returns
            // null.
            merchantInfo = (MerchantInfo.DataBean) MerchantApplication.getInstance().spUtil.readObject(getUserAddress() + "MERCHANT_INFO");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return merchantInfo;
    }

    public static void clearMerchantLoginFlag() {
        // Only the login flag is removed; the user info, name and token stay in the store.
        MerchantApplication.getInstance().dataStore.removeKey(PrefKeys.LOGIN_KEY);
    }

    //保存公号申请信息
    public static void savePublicNumberInfo(PublicNumberApplicationInfo info) {
        try {
            if (info != null) {
                MerchantApplication.getInstance().spUtil.saveObject(getUserAddress() + PrefKeys.PUBLIC_NUM_INFO_KEY, info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取公号申请信息
    public static PublicNumberApplicationInfo getPublicNumberInfo() {
        PublicNumberApplicationInfo info = null;
        try {
            info = (PublicNumberApplicationInfo) MerchantApplication.getInstance().spUtil.readObject(getUserAddress() + PrefKeys.PUBLIC_NUM_INFO_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    public static void saveExpressInfo(MerchantExpressInfo expressInfo) {
        try {
            if (expressInfo != null) {
                // Both express id and name must be non-empty; otherwise the previously saved
                // express info is left unchanged.
                if (!TextUtils.isEmpty(expressInfo.expressId) && !TextUtils.isEmpty(expressInfo.expressName)) {
                    MerchantApplication.getInstance().spUtil.saveObject(getUserAddress() + "MERCHANT_EXPRESS_INFO", expressInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static MerchantExpressInfo getExpressInfo() {
        MerchantExpressInfo info = null;
        try {
            info = (MerchantExpressInfo) MerchantApplication.getInstance().spUtil.readObject(getUserAddress() + "MERCHANT_EXPRESS_INFO");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

    //商户返利比例
    public static void saveRebatePercent(int percent) {
        MerchantApplication.getInstance().dataStore.putInt2(getUserAddress() + "MERCHANT_REBATE_PERCENT", percent);
    }

    public static int getRebatePercent() {
        // Defaults to 15 when no rebate percent has been saved under the current address.
        return MerchantApplication.getInstance().dataStore.getIntOrDefault(getUserAddress() + "MERCHANT_REBATE_PERCENT", 15);
    }

    //审核状态
    public static boolean isMerchantStatusSuccess() {
        // Reads false until setMerchantStatusSuccess stores a value under the current address.
        return MerchantApplication.getInstance().dataStore.getBooleanOrDefault(getUserAddress() + "MERCHANT_STATUS_IS_SUCCESS", false);
    }

    public static void setMerchantStatusSuccess(boolean string) {
        MerchantApplication.getInstance().dataStore.putBoolean2(getUserAddress() + "MERCHANT_STATUS_IS_SUCCESS", string);
    }

    //获取全局参数语言代号
    public static List<GlobalParamInfo.LanguageBean.EnBean> getEnLanguages() {
        // Starts as an empty list, so a missing global-param entry yields an empty list instead of
        // null. When the entry exists, its stored list is returned directly and may itself be
        // null.
        List<GlobalParamInfo.LanguageBean.EnBean> languages = new ArrayList<>();
        GlobalParamInfo globalInfo = getGlobalParamInfo();
        if (globalInfo != null) {
            languages = globalInfo.data.language.en;
        }

        return languages;
    }
}
