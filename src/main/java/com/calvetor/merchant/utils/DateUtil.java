package com.calvetor.merchant.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateUtil {

    /**
     * A new "yyyy-MM-dd" format on each call, since SimpleDateFormat is not thread-safe. It also
     * parses unpadded text such as "2024-3-5".
     */
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
