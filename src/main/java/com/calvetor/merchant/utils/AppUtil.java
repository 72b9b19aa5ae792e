package com.calvetor.merchant.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.calvetor.merchant.BuildConfig;
import com.calvetor.merchant.entitys.BalanceInfo;
import com.calvetor.merchant.utils.upload.QiniuConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * App-wide helpers: app info, amount and date text, image keys and URLs, small view helpers.
 * Members used through getInstance() are instance methods; the rest are static.
 */
public class AppUtil {

    private static AppUtil instance;
    private static final Random random = new Random();

    private Context context;

    private AppUtil() {
    }

    public static synchronized AppUtil getInstance() {
        if (instance == null) {
            instance = new AppUtil();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    // ---- app and device ----

    /**
     * The installed versionCode; BuildConfig's when the package info can't be read or has none.
     */
    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null && info.versionCode > 0 ? info.versionCode : BuildConfig.VERSION_CODE;
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null && info.versionName != null ? info.versionName : BuildConfig.VERSION_NAME;
    }

    private PackageInfo getPackageInfo() {
        try {
            if (context != null) {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * ANDROID_ID: needs no phone-state permission. "" when there is none.
     */
    public String getDeviceId2() {
        String id = null;
        if (context != null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }

    /**
     * 1 means the AMap side (domestic), anything else Google. It comes with the balance reply,
     * which MainActivity's poller caches; before that arrives it is 1.
     */
    public static int getIpArea() {
        try {
            BalanceInfo balanceInfo = AppCache.getBalanceInfo();
            if (balanceInfo != null && balanceInfo.data != null) {
                return balanceInfo.data.ipArea;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    // ---- views ----

    public void setButtonState(Button button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
    }

    public void limitDecimalInput(EditText editText, String text) {
        limitDecimalInput(editText, text, 2);
    }

    /**
     * Cuts the digits after the point down to decimals and puts the text back, cursor at the end.
     */
    public void limitDecimalInput(EditText editText, String text, int decimals) {
        int point = text.indexOf('.');
        if (point >= 0 && text.length() - point - 1 > decimals) {
            String limited = text.substring(0, decimals > 0 ? point + 1 + decimals : point);
            editText.setText(limited);
            editText.setSelection(limited.length());
        }
    }

    /**
     * When the soft keyboard opens over root, sv scrolls down by px; when it closes, back to the
     * top.
     */
    public static void bindScrollOnLayout(final View root, final ScrollView sv, final int px) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            boolean keyboardShown;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int hiddenHeight = root.getRootView().getHeight() - rect.bottom;
                boolean shown = hiddenHeight > root.getRootView().getHeight() / 4;
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    sv.smoothScrollTo(0, shown ? px : 0);
                }
            }
        });
    }

    // ---- bitmaps ----

    public static Bitmap loadBitmapFromFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return BitmapLoader.decodeSampledBitmap(path, 480, 800);
    }

    /**
     * A frame of the video at url (http or local path) scaled to w x h; null when none can be read.
     */
    public static Bitmap extractVideoFrame(String url, int w, int h) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            return ThumbnailUtils.extractThumbnail(frame, w, h, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ---- image keys and URLs ----

    /**
     * Full URL of a stored image key, with the thumbnail suffix when thumb is set. A value that
     * is already a URL passes through; an empty key gives null (Picasso then shows its
     * placeholder).
     */
    public static String buildImageUrl(boolean thumb, String key) {
        return buildImageUrl(thumb, key, false);
    }

    /**
     * official: the key lives in the public-number bucket.
     */
    public static String buildImageUrl(boolean thumb, String key, boolean official) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key.trim())) {
            return null;
        }
        String url = key.startsWith("http://") || key.startsWith("https://") ? key
                : (official ? QiniuConstants.officialBaseUrl : QiniuConstants.qiniuBaseUrl) + key;
        if (thumb && !url.contains("?")) {
            url += QiniuConstants.thumbnailSuffix;
        }
        return url;
    }

    /**
     * The inverse of buildImageUrl: the key sent back to the server, without host or "?..."
     * suffix. "" for an empty value.
     */
    public static String toImageKey(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String key = url;
        int query = key.indexOf('?');
        if (query >= 0) {
            key = key.substring(0, query);
        }
        int scheme = key.indexOf("://");
        if (scheme >= 0) {
            int path = key.indexOf('/', scheme + 3);
            key = path >= 0 ? key.substring(path + 1) : "";
        }
        return key;
    }

    /**
     * A new unique upload name ending in .jpg, or .mp4 when isImage is false.
     */
    public static String buildMediaFileName(boolean isImage) {
        String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        return stamp + (1000 + random.nextInt(9000))
                + (isImage ? QiniuConstants.jpgExtension : QiniuConstants.videoExtension);
    }

    // ---- parsing ----

    public static double parseDoubleSafe(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseIntSafe(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- dates and amounts ----

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Up to four decimals, no trailing zeros: 15.0 gives "15", 104.93251 gives "104.9325".
     */
    public String formatDouble(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return stripZeros(BigDecimal.valueOf(value).setScale(4, RoundingMode.HALF_UP));
    }

    public static String formatFourDecimals(String amount) {
        return scale(amount, 4);
    }

    public static String formatAmount(String amount) {
        return formatFourDecimals(amount);
    }

    public static String formatTwoDecimals(String amount) {
        return scale(amount, 2);
    }

    public static String formatOneDecimal(String amount) {
        return scale(amount, 1);
    }

    /**
     * Digits grouped by thousands: "1234567" gives "1,234,567". Text that is no number is returned
     * as it is.
     */
    public static String formatThousands(String amount) {
        try {
            DecimalFormat df = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.US));
            return df.format(new BigDecimal(amount.trim()));
        } catch (Exception e) {
            return amount == null ? "" : amount;
        }
    }

    /**
     * amount rounded half-up to the given decimals; text that is no number is returned as it is.
     */
    private static String scale(String amount, int decimals) {
        try {
            return new BigDecimal(amount.trim()).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return amount == null ? "" : amount;
        }
    }

    /**
     * Plain text without trailing zeros. Zero is tested apart, since some runtimes keep its scale
     * in stripTrailingZeros ("0.0000").
     */
    private static String stripZeros(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    public static double add2(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double add(double a, double b) {
        return add2(a, b);
    }

    public static double multiply2(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * Plain text of value, never in exponent form: 1.0E7 gives "10000000".
     */
    public static String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return String.valueOf(value);
        }
        return stripZeros(BigDecimal.valueOf(value));
    }

    public static String toAmountString(double value) {
        return formatNumber(value);
    }
}
