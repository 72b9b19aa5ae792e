package com.calvetor.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public class LanguageUtil {

    /**
     * The language chosen in LanguageSettingActivity: file "languageSetting", key "language", one
     * of "", "zh" and "en". The empty choice means the system language.
     */
    public static String getLanguage() {
        String language = "";
        Context context = AppUtil.getInstance().getContext();
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences("languageSetting", Context.MODE_PRIVATE);
            language = sp.getString("language", "");
        }
        if (TextUtils.isEmpty(language)) {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        }
        return language;
    }

    /**
     * Applies the language code to res; an empty code restores the system locale.
     */
    public static void updateLocale(Resources res, String code) {
        Locale locale = TextUtils.isEmpty(code) ? Resources.getSystem().getConfiguration().locale : new Locale(code);
        Configuration config = res.getConfiguration();
        config.locale = locale;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
